/*
 * Base fragment for the builder's result detail screen. It inflates a data-bound layout wired to a
 * view model that the subclass supplies, draws the working outfit, and lets the user wear or
 * schedule it, favorite it, go back or finish. Wearing calls vm.logOutfit. On success the fragment
 * adds the history item to an activity-scoped outfit ViewModel and shows a LoggedDialog, and
 * dismissing that dialog ends in the subclass's closeBuilder. The favorite icon is redrawn
 * whenever that shared model's favorites or outfit lists change.
 */
package com.calvenix.ui.outfits

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitBuilderResultDetailBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.lists.ListManager
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.showListManager
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseOutfitBuilderResultsDetail : Fragment(), LoggedDialog.Delegate {
    private var _binding: OutfitBuilderResultDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws at any other time because
     * _binding is null then.
     */
    protected val binding get() = _binding!!
    abstract val vm: BaseOutfitBuilderViewModel

    /**
     * Scoped to the activity, so other fragments of that activity share it, and the factory runs
     * only when no instance exists there yet.
     */
    val outfitViewModel: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            _ ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            val newsRepository = Injection.provideNewsRepository(requireActivity())
            ViewModel<ViewModel.Delegate>(closetRepository, userRepository, newsRepository, userRepository.appState, userRepository.utils)
        })[ViewModel::class.java] as ViewModel<ViewModel.Delegate>
    }

    private var dateFormat: SimpleDateFormat = SimpleDateFormat("EEEE\nM/d/yyyy")

    companion object {
        private const val TAG = "Outfits::BaseOutfitBuilderResultsDetail"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.outfit_builder_result_detail, container, false
        )

        binding.vm = vm
        binding.fragment = this

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading and any other status are ignored, and on success a null data value would throw
        // at the !! below.
        vm.logOutfitResponse.observe(viewLifecycleOwner, { res ->
            when (res.status) {
                Resource.Status.ERROR -> {
                    errorToast(getString(R.string.log_outfit_error_toast_title), res.message)
                }
                Resource.Status.SUCCESS -> {
                    val historyItem = res.data!!
                    // Adds the entry to the shared model before the dialog opens, so favorites and
                    // lists read from it already include the log.
                    outfitViewModel.addHistoryItem(historyItem)
                    val dialog = LoggedDialog.newInstance(
                        historyItem, true, this
                    )
                    // Passing this as the delegate routes the dialog's dismissal to onDismissed.
                    dialog.show(childFragmentManager, dialog.tag)
                }
                else -> {
                }
            }
        })
        outfitViewModel.favorites.observe(viewLifecycleOwner) {
            updateFavoriteButton()
        }
        outfitViewModel.outfitLists.observe(viewLifecycleOwner) {
            updateFavoriteButton()
        }
        populateUI()
    }

    protected open fun populateUI() {
        // workingOutfit must already hold a value, or !! throws; the outfit is drawn with 500 and
        // 500 as its size arguments.
        binding.outfitView.setOutfit(vm.workingOutfit.value!!, 500, 500)

        // Date() includes the current time, so a selected date set to today's midnight counts as
        // past and shows the wear label.
        if (vm.selectedDate > Date()) {
            binding.wearOutfitButton.text =
                requireContext().getString(R.string.schedule_outfit)
        } else {
            binding.wearOutfitButton.text =
                requireContext().getString(R.string.wear_outfit)
        }
        updateFavoriteButton()
    }

    private fun updateFavoriteButton() {
        binding.favoriteButton.apply {
            if (outfitViewModel.isFavoritedOrInList(vm.workingOutfit.value!!)) {
                // A null tint keeps the filled heart's own colours, while the outline heart is
                // tinted neutralBlack.
                imageTintList = null
                setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_heart_filled)
                )
            } else {
                imageTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.neutralBlack))
                setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_heart)
                )
            }
        }
    }

    open fun onWearClicked() {
        vm.logOutfit(vm.workingOutfit.value!!)
        // Always tracked with the Search source, whichever subclass is showing.
        AnalyticsEvents.LogOutfit(AnalyticsEvents.Source.Search).track(context)
    }

    /**
     * Does nothing by default, so subclasses that offer editing must override it.
     */
    open fun onEditClicked() {
    }

    fun onFavoriteClicked() {
        showListManager(ListManager.Mode.Save, true, vm.workingOutfit.value!!)
    }

    open fun onBackClicked() {
        popBackStackSafe()
    }

    open fun doneClicked() {
        closeBuilder()
    }

    abstract fun closeBuilder()
    /**
     * Every dismissal of the logged dialog finishes the builder, and historyItem and isDirty are
     * not used here.
     */
    override fun onDismissed(dialog: LoggedDialog, historyItem: HistoryOutfitItem, isDirty: Boolean) {
        doneClicked()
    }
}
