/*
 * Shows outfit search results for the selected capsule as a horizontal list that snaps one outfit
 * per swipe, and lets the user log an outfit for the selected date. onViewCreated wires the list,
 * its pagination and the observers, then starts vm.search. The searchResponse observer drives the
 * loading, empty and error states, and searchResults feeds the Adapter. wearOutfitClicked sends a
 * log request whose result comes back through logOutfitResponse. The capsule id, selected date and
 * subscription state come from an activity-scoped outfits view model shared with other screens.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.OutfitSearchResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ItemOutfitPossibilitiesBinding
import com.calvenix.databinding.OutfitSearchResultsItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.PaginationScrollListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showLock
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.common.successToast
import com.calvenix.ui.outfits.LoggedDialog
import com.calvenix.ui.outfits.OutfitDiffCallback
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.subscriptions.isSubscribed
import com.calvenix.utils.unblur
import java.text.SimpleDateFormat
import java.util.Date

class ItemOutfitPossibilities : Fragment(), HardwareBackListener, LoggedDialog.Delegate {
    private var _binding: ItemOutfitPossibilitiesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Formats as the weekday name, a line break, then month/day/year without zero padding, using
     * the default locale.
     */
    private var dateFormat = SimpleDateFormat("EEEE\nM/d/yyyy")

    val snapHelper = PagerSnapHelper()

    /**
     * Scoped to the activity, so this instance and its search state are shared with other
     * fragments of the same activity; the factory runs only when no instance exists yet.
     */
    val vm by activityViewModels<ItemDetailViewModel> {
        BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            ItemDetailViewModel(
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }
    }
    /**
     * Also activity-scoped; it supplies the selected capsule id, the selected date, subscription
     * status, favorites and outfit lists read by this screen.
     */
    val outfitViewModel by activityViewModels<com.calvenix.ui.outfits.ViewModel<com.calvenix.ui.outfits.ViewModel.Delegate>> {
        BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            com.calvenix.ui.outfits.ViewModel<com.calvenix.ui.outfits.ViewModel.Delegate>(
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                Injection.provideNewsRepository(requireActivity()),
                userRepository.appState,
                userRepository.utils,
            )
        }
    }
    val adapter = Adapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Hands the view model and this fragment to the layout, so the layout's binding
        // expressions can reach both.
        _binding = DataBindingUtil.inflate<ItemOutfitPossibilitiesBinding>(
            inflater, R.layout.item_outfit_possibilities, container, false
        ).apply {
            this.vm = this@ItemOutfitPossibilities.vm
            this.fragment = this@ItemOutfitPossibilities
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                // Counts as the last page when nothing has loaded yet or the response has no next
                // link, so paging cannot start before the first page arrives.
                return vm.searchResults.value?.let { searchResults ->
                    searchResults.next == null
                }
                    ?: true
            }

            override fun isLoading(): Boolean {
                // Keeps the listener from firing another request while one is still running.
                return vm.isLoadingMore
            }

            override fun loadMoreItems() {
                vm.loadMoreResults()
            }
        })
        binding.pageDots.attachToRecyclerView(binding.recyclerView)
        // The snap helper and page dots together make the list behave like a pager with an
        // indicator.
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // Rebinds every row once the customer becomes subscribed, which removes the locks; a false
        // value changes nothing.
        outfitViewModel.customerIsSubscribed.observe(viewLifecycleOwner) {
            if (it == true) {
                adapter.notifyDataSetChanged()
            }
        }
        vm.searchResponse.observe(viewLifecycleOwner, Observer {
            // The loading overlay follows the status, and the empty view and title stay hidden
            // until a success decides them.
            binding.progressOverlay.root.setVisibleOrGone(it.status == Resource.Status.LOADING)
            binding.emptyView.setVisibleOrGone(false)
            binding.titleTextView.setVisibleOrGone(false)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    val results = it.data as OutfitSearchResponse
                    results.outfits.let { outfits ->
                        binding.emptyView.setVisibleOrGone(outfits.isEmpty())
                        binding.titleTextView.setVisibleOrGone(outfits.isNotEmpty())
                        com.calvenix.ui.outfits.AnalyticsEvents.SearchResultsViewed(outfits.size).track(
                            context
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    binding.emptyView.setVisibleOrGone(false)
                    binding.titleTextView.setVisibleOrGone(false)
                    errorToast(
                        getString(R.string.error),
                        it.message,
                        1,
                    )
                }
                else -> {}
            }
        })
        // Feeds the adapter, which diffs the new list against the old one with OutfitDiffCallback
        // instead of redrawing every row.
        vm.searchResults.observe(viewLifecycleOwner, Observer {
            val outfits = it.outfits
            binding.emptyView.setVisibleOrGone(outfits.isEmpty())
            binding.titleTextView.setVisibleOrGone(outfits.isNotEmpty())
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(it.outfits as List<Outfit>)
        })
        vm.logOutfitResponse.observe(viewLifecycleOwner, Observer {
            binding.progressOverlay.root.setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    val result = it.data as HistoryOutfitItem
                    outfitViewModel.addHistoryItem(result)
                    val selectedDate = outfitViewModel.selectedDate
                    // A date later than now counts as scheduling: the user gets a confirmation
                    // toast and leaves the screen. Otherwise the logged dialog opens, and its
                    // dismissal closes this screen through onDismissed.
                    if (selectedDate > Date()) {
                        successToast(
                            getString(R.string.outfit_scheduled_title),
                            getString(
                                R.string.outfit_scheduled_message,
                                dateFormat.format(outfitViewModel.selectedDate)
                            ),
                            iconResId = R.drawable.ic_calendar
                        )
                        popBackStackSafe()
                    } else {
                        val dialog = LoggedDialog.newInstance(result, true, this)
                        dialog.show(childFragmentManager, dialog.tag)
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    binding.emptyView.setVisibleOrGone(false)
                    binding.titleTextView.setVisibleOrGone(false)
                    errorToast(
                        getString(R.string.log_outfit_error_toast_title),
                        it.message,
                    )
                }
            }
        })

        // Rows depend on favorites and outfit lists, so any change to either rebinds them all.
        outfitViewModel.favorites.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        outfitViewModel.outfitLists.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // Runs on every view creation, so returning to this screen searches again for the current
        // capsule.
        vm.search(outfitViewModel.selectedCapsuleId)
    }

    fun wearOutfitClicked(outfit: Outfit) {
        // Uses the capsule and date currently chosen in the outfits view model; the outcome is
        // handled by the logOutfitResponse observer.
        vm.logOutfit(outfitViewModel.selectedCapsuleId, outfitViewModel.selectedDate, outfit)
        com.calvenix.ui.outfits.AnalyticsEvents.LogOutfit(com.calvenix.ui.outfits.AnalyticsEvents.Source.Possibilities).track(
            context
        )
    }

    override fun onHardwareBackClicked(): Boolean {
        // Returning true tells the caller the back press was consumed.
        popBackStackSafe()
        return true
    }

    fun onBackClicked() {
        popBackStackSafe()
    }

    inner class Adapter : ListAdapter<Outfit, Adapter.ViewHolder>(OutfitDiffCallback()) {
        init {
            // Waits to restore the saved scroll position until the list has items, so it is not
            // lost while results are loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                OutfitSearchResultsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val outfitView = holder.outfitView
            outfitView.setOutfit(item, 500, 500)
            // The first result is always visible, and every later one is locked for
            // non-subscribers, e.g. position 0 unlocked, position 1 locked.
            val showLock = !outfitViewModel.customerInfo.value.isSubscribed() && position > 0
            holder.upgradeButton.apply {
                setVisibleOrGone(showLock)
                setOnClickListener {
                    showUpgradeDialog(UpgradeDialogType.OUTFIT_RECOMMENDATIONS)
                }
            }
            val container = holder.outfitContainer
            // Deferred until the next pre-draw so the container has been laid out before the blur
            // or unblur is applied to it.
            container.doOnPreDraw {
                if (showLock) {
                    container.showLock(blurRadius = 8, blurScale = 100)
                } else {
                    container.unblur()
                }
            }
        }

        /**
         * Holds the views that onBindViewHolder updates for each row.
         */
        inner class ViewHolder(binding: OutfitSearchResultsItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val outfitContainer = binding.outfitContainer
            val outfitView = binding.outfitView
            val upgradeButton = binding.upgradeButton
        }
    }

    override fun onDismissed(dialog: LoggedDialog, historyItem: HistoryOutfitItem, isDirty: Boolean) {
        // Leaves the screen whenever the dialog closes, whatever the value of isDirty.
        popBackStackSafe()
    }

    companion object {
        private const val TAG = "Closet::ItemOutfitPossibilities"
    }
}
