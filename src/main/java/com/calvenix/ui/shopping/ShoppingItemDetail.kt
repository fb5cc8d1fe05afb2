package com.calvenix.ui.shopping

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ShoppingItemdetailBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.ItemDetailViewModel
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.getWindowHeight
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShoppingItemDetail : Fragment(), HardwareBackListener {

    private var _binding: ShoppingItemdetailBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so ShoppingItemDialog has already set the item on this same instance.
     */
    val vm: ShoppingItemDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ShoppingItemDetailViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ShoppingItemDetailViewModel::class.java)
    }

    /**
     * The custom item wizard (type selector and style editor) reads its step and image from this
     * activity-scoped instance.
     */
    private val itemDetailsViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ItemDetailViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ItemDetailViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsEvents.ItemDetailViewed().track(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<ShoppingItemdetailBinding>(inflater, R.layout.shopping_itemdetail, container, false).apply {
            vm = this@ShoppingItemDetail.vm
            fragment = this@ShoppingItemDetail
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens at half the window, below the image and the item's actions.
        BottomSheetBehavior.from(binding.bottomSheet).peekHeight = getWindowHeight() / 2
        populateUI()
        configureObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun populateUI() {
        // A pick or photo made on this visit shows in place of what the item has stored.
        val linkedItem = vm.temporaryCalvenixItem ?: vm.item.item
        val photo = vm.temporaryCustomPhotoUrl ?: vm.item.photo
        binding.itemImageView.imageTintList = null
        if (linkedItem != null) {
            linkedItem.loadImageIntoView(binding.itemImageView)
        } else if (photo != null) {
            GlideApp.with(this).load(photo).into(binding.itemImageView)
        } else {
            binding.itemImageView.setImageResource(R.drawable.category_primary_shirt_men)
            binding.itemImageView.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.neutralGray))
        }
        // Outfits are searched around a closet item, so there are none for a photo alone.
        binding.seeOutfitsButton.setVisibleOrGone(linkedItem != null)
    }

    fun configureObservers() {
        vm.uploadPhotoResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showProgress(true)
                Resource.Status.ERROR -> {
                    showProgress(false)
                    errorToast(it)
                }
                // The upload has put the photo's URL on the item; the item is saved next.
                Resource.Status.SUCCESS -> vm.updateShoppingItem(vm.item)
            }
        }

        vm.updateItemResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showProgress(true)
                Resource.Status.ERROR -> {
                    showProgress(false)
                    errorToast(it)
                }
                Resource.Status.SUCCESS -> {
                    AnalyticsEvents.ItemUpdated().track(context)
                    dismiss(true)
                }
            }
        }

        vm.deleteItemResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showProgress(true)
                Resource.Status.ERROR -> {
                    showProgress(false)
                    errorToast(it)
                }
                Resource.Status.SUCCESS -> dismiss(true)
            }
        }

        vm.completeShoppingItemResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showProgress(true)
                Resource.Status.ERROR -> {
                    showProgress(false)
                    errorToast(it)
                }
                Resource.Status.SUCCESS -> {
                    AnalyticsEvents.ItemCompleted().track(context)
                    dismiss(true)
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progressOverlay.root.setVisibleOrGone(show)
    }

    fun dismiss(itemWasChanged: Boolean) {
        findParentFragment(ShoppingItemDialog::class)?.dismiss(itemWasChanged)
    }

    // Action handlers

    fun onBackClicked() {
        // Unsaved edits ask for confirmation; yes closes without saving.
        if (vm.itemDetailsAreDirty) {
            MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.unsaved_changes))
                .setIcon(R.drawable.ic_save)
                .setPositiveButton(R.string.yes) { _, _ -> dismiss(false) }
                .setNegativeButton(R.string.no) { _, _ -> }
                .show()
        } else {
            dismiss(false)
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        return true
    }

    fun onChooseItemClicked() {
        navigateSafe(ShoppingItemDetailDirections.showAddItem())
    }

    /**
     * Opens the sheet with the cursor in the name, ready to edit the item's details.
     */
    fun onEditClicked() {
        BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        binding.name.requestFocus()
        showKeyboard(binding.name)
    }

    fun onSeeOutfitsClicked() {
        navigateSafe(ShoppingItemDetailDirections.showOutfitPossibilities())
    }

    /**
     * The same three paths as the list's complete button: a photo goes through the custom item
     * wizard from its Category step; otherwise the item is completed at once when there are no
     * capsules to choose, or the capsule choice is shown.
     */
    fun onCompleteClicked() {
        val item = vm.item
        if (item.photo != null) {
            itemDetailsViewModel.customItemStep = ItemDetailViewModel.CustomItemSteps.Category
            itemDetailsViewModel.customItemImageUrl = item.photo
            navigateSafe(ShoppingItemDetailDirections.showCustomItemTypeSelector())
        } else if (vm.getShouldAutoComplete()) {
            vm.completeShoppingItem(item)
        } else {
            navigateSafe(ShoppingItemDetailDirections.showCompleteItem(item))
        }
    }

    fun onDeleteClicked() {
        val options = arrayOf(getString(R.string.shopping_delete_permanently), getString(R.string.cancel))
        MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(getString(R.string.shopping_delete__prompt))
            .setItems(options) { _, which ->
                if (which == 0) {
                    vm.delete(vm.item)
                }
            }
            .show()
    }

    fun onSaveItemClicked() {
        // A photo taken on this visit is still a local file and is uploaded before the item is
        // saved; the upload observer then saves it.
        val photo = vm.temporaryCustomPhotoUrl
        if (photo != null && !photo.startsWith("http")) {
            vm.uploadPhoto(photo)
        } else {
            photo?.let { vm.item.photo = it }
            vm.updateShoppingItem(vm.item)
        }
    }

    // Text change handlers

    fun onNameChanged(text: CharSequence) {
        // The name has no two-way binding, so it is kept on the item here; a view rebuilt on
        // return from another screen then shows what was typed.
        if (text.toString() != vm.item.name) {
            vm.itemDetailsAreDirty = true
            vm.item.name = text.toString()
        }
    }

    fun onNotesChanged(text: CharSequence) {
        // Runs before the two-way binding copies the text to the item, so the item still holds
        // the previous notes here.
        if (text.toString() != vm.item.notes.orEmpty()) {
            vm.itemDetailsAreDirty = true
        }
    }
}
