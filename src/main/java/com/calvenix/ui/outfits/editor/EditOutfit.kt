/*
 * Editor step for changing an existing outfit, built on the shared outfit builder screen with
 * edit-specific titles and a Save button. Pressing Next validates the working outfit in the
 * ViewModel and starts a save only when no error comes back. The observer then follows the save
 * status. Loading shows the progress overlay. Success either dismisses the enclosing
 * EditOutfitsDialog with the saved outfit or navigates to the result screen, depending on
 * vm.closeOnSave. Error hides the overlay and shows a toast.
 */
package com.calvenix.ui.outfits.editor

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.outfits.AnalyticsEvents
import com.calvenix.ui.outfits.BaseOutfitBuilder

class EditOutfit : BaseOutfitBuilder() {

  /**
   * Scoped to the activity, so EditOutfitResult, which asks the same provider for
   * ViewModel::class, gets this same instance and its working outfit. The factory runs only when
   * no instance exists yet.
   */
  override val vm: ViewModel by lazy {
    val vmFactory = BaseViewModelFactory {
      val userRepo = Injection.provideUserRepository(requireActivity())
      ViewModel(
        it,
        Injection.provideClosetRepository(requireActivity()),
        userRepo,
        userRepo.appState,
        userRepo.utils
      )
    }
    ViewModelProvider(requireActivity(), vmFactory)[ViewModel::class.java]
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    AnalyticsEvents.EditorViewed().track(context)
    // Reading vm here creates the ViewModel on first access. This needs the activity, which is
    // available once attached.
    Log.d(TAG, "OpenedFromList: ${vm.openedFromListId}")
  }

  /**
   * Looks for the enclosing EditOutfitsDialog and does nothing if there is none.
   */
  fun closeBuilder(cancelled: Boolean, newOutfit: Outfit?) {
    val dialog = findParentFragment(EditOutfitsDialog::class)
    dialog?.dismiss(cancelled, newOutfit)
  }

  /**
   * Closing through the base class counts as a cancel and returns no outfit.
   */
  override fun closeBuilder() { closeBuilder(cancelled = true, newOutfit = null) }

  override fun configureUI() {
    super.configureUI()

    binding.titleTextView.text = getString(R.string.outfit_edit_title)
    binding.subtitleTextView.text = getString(R.string.outfit_edit_subtitle)

    binding.nextButton.text = getString(R.string.save)
  }

  override fun configureObservers() {
    // Bound to the view lifecycle, so updates stop when the view is destroyed and the observer is
    // added again with a new view.
    vm.saveCustomOutfitResponse.observe(viewLifecycleOwner) {
      when (it.status) {
        Resource.Status.SUCCESS -> {
          binding.progressOverlay.root setVisibleOrGone  false
          if (vm.closeOnSave) {
            // A successful result is expected to carry the saved outfit, which goes back to the
            // dialog as not cancelled.
            closeBuilder(cancelled = false, newOutfit = it.data!!)
          } else {
            navigateSafe(EditOutfitDirections.showEditResult())
          }
        }
        Resource.Status.ERROR -> {
          binding.progressOverlay.root setVisibleOrGone false
          errorToast(title = getString(R.string.outfit_edit_title), message = it.message)
        }
        Resource.Status.LOADING -> {
          binding.progressOverlay.root setVisibleOrGone true
        }
      }
    }
  }

  override fun onNextButtonClicked() {
    // isValidOutfit returns null for a valid outfit; otherwise it returns the error to report, and
    // nothing is saved.
    when (vm.isValidOutfit()) {
      ViewModel.EditorError.ItemsRequired -> {
        errorToast(title = getString(R.string.outfit_edit_title), message = getString(R.string.items_required), length = Toast.LENGTH_LONG)
      }
      ViewModel.EditorError.DuplicateItems -> {
        errorToast(title = getString(R.string.outfit_edit_title), message = getString(R.string.outfit_duplicate_items), length = Toast.LENGTH_LONG)
      }
      null -> {
        vm.saveCustomOutfit()
      }
    }
  }

  companion object {
    private const val TAG = "Outfits::EditOutfit"
  }
}
