/*
 * Shows a horizontally paged, snapping list of recommended outfit cards backed by a view model
 * scoped to the activity, and routes each card action to that model or to a dialog. onCreateView
 * inflates the binding and hands it the model and this fragment. onViewCreated wires the list,
 * pull-to-refresh and LiveData observers that clear, fill or redraw the adapter as requests start
 * and finish. The adapter, the logged-outfit dialog and the edit dialog call back through the
 * delegate overrides, and gated actions check the model's entitlement flags before opening an
 * upgrade dialog instead. The binding exists only between onCreateView and onDestroyView.
 */
package com.calvenix.ui.outfits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Outfit
import com.calvenix.data.RecommendedOutfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitsLandingRecommendedBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.missingWeatherToast
import com.calvenix.ui.common.setVisible
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showListManager
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.common.lists.ListManager
import com.calvenix.ui.main.MainFragment
import com.calvenix.ui.outfits.detail.OutfitDetailDialog
import com.calvenix.ui.outfits.editor.EditOutfitsDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Recommended : Fragment(), ViewModel.Delegate, RecoAdapter.Delegate,
    Landing.OutfitChildFragment, LoggedDialog.Delegate, EditOutfitsDialog.Delegate {
    private var _binding: OutfitsLandingRecommendedBinding? = null
    /**
     * Throws if read outside the view's lifetime, so code that can run without a view uses
     * _binding directly.
     */
    protected val binding get() = _binding!!

    // Shared with the hosting activity so sibling tabs see the same state
    @Suppress("UNCHECKED_CAST")
    val vm: ViewModel<ViewModel.Delegate> by lazy {
        // The factory lambda runs only when the activity's store has no model of this class yet;
        // every later fragment gets that same instance and its state.
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                // One user repository is passed both as itself and as the source of the app state
                // and utils arguments.
                val repository = Injection.provideUserRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    Injection.provideClosetRepository(requireActivity()),
                    repository,
                    Injection.provideNewsRepository(requireActivity()),
                    repository.appState,
                    repository.utils
                )
            }
        ).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    /**
     * Lazy, so the model is first touched after the fragment is attached; the adapter reports card
     * actions back to this fragment as its delegate.
     */
    val recoAdapter: RecoAdapter by lazy {
        RecoAdapter(vm, this)
    }

    var loading: Boolean = false
    /**
     * Makes each fling settle on a single card, which gives the list the page-by-page behaviour
     * the page dots track.
     */
    val snapHelper = PagerSnapHelper()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil
            .inflate<OutfitsLandingRecommendedBinding>(inflater, R.layout.outfits_landing_recommended, container, false)
            .apply {
                // Binding LiveData to the view's lifecycle stops layout updates once the view is
                // destroyed, even though the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                vm = this@Recommended.vm
                fragment = this@Recommended
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the binding getter throws after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = binding.recyclerView
        val indicator = binding.pageDots
        val swipeRefresh = binding.swipeRefreshLayout
        val progressIndicator = binding.progressIndicator

        // The spinner is cleared again by the overview observer on SUCCESS or ERROR.
        swipeRefresh.setOnRefreshListener { vm.getCapsuleOverview() }

        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rv.adapter = recoAdapter
        snapHelper.attachToRecyclerView(rv)
        indicator.attachToRecyclerView(rv)

        // LiveData replays the current capsule to each new observer, so the check stops an
        // existing overview from being fetched again when the view is recreated.
        vm.selectedCapsuleIdLiveData.observe(viewLifecycleOwner, {
            if (vm.overview.value == null) {
                vm.getCapsuleOverview()
            }
        })

        vm.overview.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefresh.isRefreshing = false
                }
                Resource.Status.ERROR -> {
                    swipeRefresh.isRefreshing = false
                }
                // Hides the old cards, dots and empty view while a new overview loads; the
                // recommendations observer shows them again.
                Resource.Status.LOADING -> {
                    binding.emptyView.setVisibleOrGone(false)
                    indicator.setVisible(false)
                    recoAdapter.submitList(null)
                }
            }
        })

        vm.logOutfitResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.LOADING -> {
                    progressIndicator.setVisibleOrGone(true)
                }
                Resource.Status.SUCCESS -> {
                    progressIndicator.setVisibleOrGone(false)
                    // Waits 500 ms without blocking the main thread, then smooth-scrolls back to
                    // the first card.
                    lifecycleScope.launch(Dispatchers.Main) {
                        async {
                            delay(500L)
                            rv.smoothScrollToPosition(0)
                        }
                    }
                }
                else -> {
                    progressIndicator.setVisibleOrGone(false)
                }
            }
        })

        vm.unlogOutfitResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.LOADING -> {
                    progressIndicator.setVisibleOrGone(true)
                }
                else -> {
                    progressIndicator.setVisibleOrGone(false)
                }
            }
        })

        vm.recommendations.observe(viewLifecycleOwner, {
            // Shows the empty view only for a non-null empty list; a null list leaves it hidden.
            binding.emptyView.setVisibleOrGone(it?.isEmpty() == true)
            indicator.setVisible(true)
            // A new day's cards start at the first one, not where the last list was scrolled to.
            recoAdapter.submitList(it) { rv.scrollToPosition(0) }
        })

        binding.emptyViewActionButton.setOnClickListener {
            // Does nothing if no MainFragment encloses this fragment.
            findParentFragment(MainFragment::class)?.switchTab(R.id.navigation_closet)
        }

        vm.affectedOutfit.observe(viewLifecycleOwner, {
            // The first value of the pair decides whether the adapter refreshes the outfit held in
            // the second.
            val shouldUpdate = it.first
            val outfit = it.second
            if (shouldUpdate) {
                recoAdapter.outfitChanged(outfit)
            }
        })

        vm.affectedHistoryItem.observe(viewLifecycleOwner, {
            recoAdapter.historyItemChanged(it)
        })

        vm.favorites.observe(viewLifecycleOwner, {
            // Favorites and lists can change the state shown on any card, so the whole adapter is
            // redrawn.
            recoAdapter.notifyDataSetChanged()
        })

        vm.outfitLists.observe(viewLifecycleOwner, {
            recoAdapter.notifyDataSetChanged()
        })

        vm.customerIsSubscribed.observe(viewLifecycleOwner){
            // Redraws only when the flag turns true; a false value leaves the cards as they are.
            if (it) {
                recoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onChildReselected() {
        // Can be called when no view exists, and then does nothing.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun recommendationClicked(adapter: RecoAdapter, reco: RecommendedOutfit) {
        OutfitDetailDialog.newInstance(reco.id)
            .also {
                it.show(childFragmentManager, it.tag)
            }
    }

    override fun missingWeatherButtonClicked(reco: RecommendedOutfit) {
        missingWeatherToast()
    }

    override fun wearOutfitClicked(adapter: RecoAdapter, outfit: Outfit) {
        if(!vm.userCanLogOutfit){
            showUpgradeDialog(UpgradeDialogType.OUTFIT_LOG)
            return
        }
        // Logs against the date selected in the model, which may not be today.
        vm.logOutfit(outfit, vm.selectedDate)
        AnalyticsEvents.LogOutfit(AnalyticsEvents.Source.Recos).track(context)

    }

    override fun unlogOutfitClicked(adapter: RecoAdapter, historyItem: HistoryOutfitItem) {
        vm.unlogOutfit(historyItem)
        AnalyticsEvents.UnlogOutfit(AnalyticsEvents.Source.Recos).track(context)

    }

    override fun onLoggedItemClicked(adapter: RecoAdapter, item: HistoryOutfitItem) {
        LoggedDialog.newInstance(item, false, this).also { it.show(childFragmentManager, it.tag) }
    }

    override fun editOutfitClicked(adapter: RecoAdapter, outfit: Outfit) {
        if(!vm.userCanEditOutfit) {
            showUpgradeDialog(UpgradeDialogType.OUTFIT_EDIT)
            return
        }
        // The flag lives in the activity-scoped model, so a second tap cannot open another edit
        // dialog while one is showing; both EditOutfitsDialog callbacks reset it.
        if (!vm.editDialogShown) {
            vm.editDialogShown = true
            EditOutfitsDialog.newInstance(BaseOutfit.from(outfit), vm.selectedCapsuleId)
                .also { it.show(childFragmentManager, it.tag) }
            AnalyticsEvents.EditOutfit(AnalyticsEvents.Source.Recos).track(context)
        }
    }

    override fun loadMoreClicked(adapter: RecoAdapter) {
        AnalyticsEvents.GetMoreRecos().track(context)
        // Passes true, unlike the pull-to-refresh call.
        vm.getCapsuleOverview(true)
    }

    override fun seePlansClicked(adapter: RecoAdapter) {
        showUpgradeDialog(UpgradeDialogType.OUTFIT_RECOMMENDATIONS)
    }

    /**
     * Intentionally does nothing; the recommendations observer already scrolls to the first card
     * when a list arrives.
     */
    override fun listChanged(previousList: List<Any>, currentList: List<Any>) {
        return
    }

    override fun heartClicked(adapter: RecoAdapter, outfit: Outfit) {
        showListManager(ListManager.Mode.Save, true, outfit)
    }

    override fun recoDismissed(adapter: RecoAdapter, outfit: Outfit) {
        // Dismissing is reserved for subscribers; everyone else gets the upgrade dialog.
        if (!vm.userIsSubscribed) {
            showUpgradeDialog(UpgradeDialogType.OUTFIT_DISMISS)
            return
        }
        if (!vm.hasSeenDismissWarning) {
            // The flag is set before the dialog appears, so even after No or backing out, later
            // dismissals skip the confirmation.
            vm.hasSeenDismissWarning = true
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.Calvenix_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.outfit_dismiss_confirm_msg))
                .setIcon(R.drawable.ic_tab_outfits)
                .setPositiveButton(R.string.yes) { _, _ ->
                    vm.dismissRecommendation(outfit)
                    AnalyticsEvents.DismissOutfit(AnalyticsEvents.Source.Recos).track(context)
                }
                .setNegativeButton(R.string.no) { _, _ -> }
                .show()
        } else {
            // Once the warning has been seen, dismissal is immediate and tracked the same way.
            vm.dismissRecommendation(outfit)
            AnalyticsEvents.DismissOutfit(AnalyticsEvents.Source.Recos).track(context)
        }
    }

    override fun onDismissed(
        dialog: LoggedDialog,
        historyItem: HistoryOutfitItem,
        isDirty: Boolean
    ) {
        // A changed logged item is pushed through the model's LiveData so the affectedOutfit and
        // affectedHistoryItem observers refresh the matching card; postValue delivers the values
        // on the main thread later.
        if (isDirty) {
            vm.affectedOutfit.postValue(Pair(true, historyItem.outfit))
            vm.affectedHistoryItem.postValue(historyItem)
        }
    }

    override fun wasCancelled(dialog: EditOutfitsDialog) {
        // Clearing the flag lets the next edit tap open the dialog again.
        vm.editDialogShown = false
    }

    override fun onDismissed(dialog: EditOutfitsDialog, newOutfit: Outfit?) {
        // The new outfit is ignored here; only the flag is reset, as on cancel.
        vm.editDialogShown = false
    }

    companion object {
        private const val TAG = "Outfits::Recommended"

    }

}
