/*
 * Image-editing step inside the shopping item flow, built on the shared item image editor. It
 * reads the picked image URL from the base editor's view model. On save, it puts that URL on the
 * shared shopping-item view model as a temporary custom photo and then pops back to the details
 * screen.
 */
package com.calvenix.ui.shopping

import androidx.lifecycle.ViewModelProvider
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.closet.ItemImageEditor
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.popBackStackSafe
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShoppingItemImageEditor : ItemImageEditor() {

    /**
     * This asks the activity's provider for the same class as the dialog does, so it receives the
     * instance that the dialog reset and filled.
     */
    val shoppingItemDetailViewModel: ShoppingItemDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val repo = Injection.provideUserRepository(requireActivity())
            ShoppingItemDetailViewModel(Injection.provideClosetRepository(requireActivity()), repo, repo.appState, repo.utils)
        })[ShoppingItemDetailViewModel::class.java]
    }

    override fun populateUI() {
        val imageUrl = vm.imageUrl
        if (imageUrl != null) {
            GlideApp.with(requireContext())
                .load(imageUrl)
                .into(binding.itemImageView)
            binding.saveButton.isEnabled = true
            // A loaded image enables saving and marks the edit dirty, so going back asks for
            // confirmation.
            vm.isDirty = true
        } else {
            binding.saveButton.isEnabled = false
        }
    }

    override fun updateItemImage(url: String) {
        // The URL is stored as a temporary custom photo, not written onto the item itself.
        shoppingItemDetailViewModel.temporaryCustomPhotoUrl = url
    }

    override fun onSavePhotoClicked() {
        val url = vm.imageUrl
        // Without an image URL, nothing is saved and the editor stays open.
        url?.let {
            updateItemImage(it)
            dismiss()
        }
    }

    override fun onBackClicked() {
        // With an image pending, "yes" leaves without saving and "no" keeps the editor open.
        if (vm.isDirty) {
            MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.unsaved_changes))
                .setIcon(R.drawable.ic_save)
                .setPositiveButton(R.string.yes) { _, _ ->
                    dismiss()
                }
                .setNegativeButton(R.string.no) { _, _ ->  }
                .show()
        } else {
            dismiss()
        }
    }

    private fun dismiss() {
        // This pops back to the details destination instead of just the previous screen.
        popBackStackSafe(R.id.shopping_item_details)
    }
}
