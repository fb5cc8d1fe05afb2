/*
 * Shows one outfit chosen from search results and lets the user edit it. Edit opens an
 * EditOutfitsDialog for the current working outfit. A saved result comes back through onDismissed,
 * which replaces the working outfit in the shared view model and redraws the screen. Closing
 * dismisses the enclosing SearchOutfitsDialog as cancelled.
 */
package com.calvenix.ui.outfits.search

import androidx.lifecycle.ViewModelProvider
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Outfit
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail
import com.calvenix.ui.outfits.editor.EditOutfitsDialog

class SearchOutfitResultDetail : BaseOutfitBuilderResultsDetail(), EditOutfitsDialog.Delegate {
    /**
     * Scoped to the activity, so this fragment gets the same instance as the search screen and the
     * dialog; the factory runs only when the activity holds no instance of this class yet.
     */
    override val vm by lazy {
        ViewModelProvider(
            requireActivity(), BaseViewModelFactory { handle ->
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())

                ViewModel(
                    handle,
                    closetRepository,
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        )[ViewModel::class.java]
    }

    override fun closeBuilder() {
        findParentFragment(SearchOutfitsDialog::class)?.dismiss(true)
    }

    override fun onEditClicked() {
        super.onEditClicked()
        // With no working outfit, the tap opens nothing.
        vm.workingOutfit.value?.let { outfit ->
            EditOutfitsDialog.newInstance(BaseOutfit.from(outfit), outfitViewModel.selectedCapsuleId, closeOnSave = true).run {
                // Showing it through this fragment's child manager makes this fragment the edit
                // dialog's parent.
                show(this@SearchOutfitResultDetail.childFragmentManager, tag)
            }
        }
    }


    /**
     * A null outfit means nothing was saved, so the screen keeps the current outfit.
     */
    override fun onDismissed(dialog: EditOutfitsDialog, newOutfit: Outfit?) {
        if (newOutfit != null) {
            vm.workingOutfit.value = newOutfit
            populateUI()
        }
    }

    /**
     * A cancelled edit changes nothing here.
     */
    override fun wasCancelled(dialog: EditOutfitsDialog) {
    }
}
