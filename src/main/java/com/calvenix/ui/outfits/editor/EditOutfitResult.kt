/*
 * Result step shown after an edit is saved, built on the shared results detail screen. It uses the
 * same activity-scoped ViewModel as EditOutfit, so it shows that editor's working outfit. It hides
 * the edit button, and closing it dismisses EditOutfitsDialog as not cancelled with the current
 * working outfit.
 */
package com.calvenix.ui.outfits.editor

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.outfits.AnalyticsEvents
import com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail

class EditOutfitResult : BaseOutfitBuilderResultsDetail() {
  /**
   * Same provider and class as in EditOutfit, so both screens share one instance within the
   * activity.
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

  override fun populateUI() {
    super.populateUI()

    // Applied after super.populateUI so the base setup cannot make the edit button visible again.
    binding.editButton setVisibleOrGone false
  }

  override fun closeBuilder() {
    val dialog = findParentFragment(EditOutfitsDialog::class)
    // Hands back whatever the working outfit holds now, which can be null if it was never set.
    dialog?.dismiss(cancelled = false, newOutfit = vm.workingOutfit.value)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    AnalyticsEvents.EditorResultsViewed().track(context)
  }

  companion object {
    private const val TAG = "Outfits::EditOutfitResult"
  }
}
