/*
 * Shows the user's outfit history as a two-column grid inside a parent HistoryDialog, with
 * pull-to-refresh, a loading overlay and an empty state. LiveData from the activity-scoped
 * ViewModel drive the list, the overlay and per-item refreshes in the adapter. Tapping an item
 * opens a choice dialog whose index picks logging, unlogging or opening LoggedDialog. When
 * LoggedDialog reports changes, they are posted back through affectedOutfit. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.calvenix.ui.outfits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.calvenix.R
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitsLandingHistoryBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.ClosetGridItemSpacingDecoration
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class History :
        Fragment(),
        ViewModel.Delegate,
        HistoryAdapter.Delegate,
        LoggedDialog.Delegate {
    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter throws if used outside
     * that window.
     */
    private var _binding: OutfitsLandingHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so it outlives this fragment's view; the factory lambda runs only
     * when the activity's store has no instance of this class yet.
     */
    @Suppress("UNCHECKED_CAST")
    val vm: ViewModel<ViewModel.Delegate> by lazy {
        val factory = BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            val newsRepository = Injection.provideNewsRepository(requireActivity())
            ViewModel<ViewModel.Delegate>(closetRepository, userRepository, newsRepository, userRepository.appState, userRepository.utils)
        }
        ViewModelProvider(requireActivity(), factory)[ViewModel::class.java] as ViewModel<ViewModel.Delegate>
    }

    /**
     * Resolves through the same activity store and class key as vm, so it yields the instance
     * already held there.
     */
    @Suppress("UNCHECKED_CAST")
    val outfitsVm: ViewModel<ViewModel.Delegate> by lazy {
        val factory = BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            val newsRepository = Injection.provideNewsRepository(requireActivity())
            ViewModel<ViewModel.Delegate>(closetRepository, userRepository, newsRepository, userRepository.appState, userRepository.utils)
        }
        ViewModelProvider(requireActivity(), factory)[ViewModel::class.java] as ViewModel<ViewModel.Delegate>
    }

    /**
     * Created once per fragment and reused across view recreations; passing this makes item clicks
     * arrive in onItemClicked.
     */
    val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(vm, this)
    }

    /**
     * The 2 matches the span count of the GridLayoutManager set in onViewCreated.
     */
    val spacingDecoration = ClosetGridItemSpacingDecoration(2, 10.dp, 10.dp)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner stops the layout's LiveData bindings when the view is
        // destroyed, not when the fragment is.
        val binding = DataBindingUtil.inflate<OutfitsLandingHistoryBinding>(inflater, R.layout.outfits_landing_history, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@History.vm
            fragment = this@History
        }
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner keeps running until the historyOp observer sets isRefreshing to false on
        // SUCCESS or ERROR.
        binding.swipeRefreshLayout.setOnRefreshListener {
            vm.historyOp.request()
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(spacingDecoration)
            adapter = historyAdapter
        }

        vm.historyOp.response.observe(viewLifecycleOwner) {
            val swipeRefreshLayout = binding.swipeRefreshLayout
            val progressOverlay = binding.progressOverlay.root
            // Both terminal states clear both indicators, so neither is left showing after a
            // failed load.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    progressOverlay.setVisibleOrGone(false)
                }

                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(it)
                }

                Resource.Status.LOADING -> {
                    // swipe refresh shows its own loading indicator,
                    // only show the overlay when not refreshing
                    if (!swipeRefreshLayout.isRefreshing) progressOverlay.setVisibleOrGone(true)
                }
                else -> {}
            }
        }

        binding.emptyViewActionButton.setOnClickListener {
            // The safe call makes the button do nothing when this fragment is not hosted under a
            // HistoryDialog.
            findParentFragment(HistoryDialog::class)?.showRecommendations()
        }
        vm.history.observe(viewLifecycleOwner) {
            // Null and empty both count as no items; for example, a null list shows the empty
            // view, hides the streak background and clears the adapter.
            val hasItems = !it.isNullOrEmpty()
            val noItems = !hasItems
            binding.streakBackground.setVisibleOrGone(hasItems)
            binding.emptyView.setVisibleOrGone(noItems)
            historyAdapter.submitList(it)
        }

        // Only pairs with the flag set to true refresh the outfit; onDismissed posts such pairs.
        vm.affectedOutfit.observe(viewLifecycleOwner) { (affected, item) ->
            if (affected) historyAdapter.outfitChanged(item)
        }

        vm.affectedHistoryItem.observe(viewLifecycleOwner) { item ->
            historyAdapter.historyItemChanged(item)
        }

        // This observer drives only the overlay, so logging never toggles the swipe-refresh
        // spinner.
        outfitsVm.logOutfitResponse.observe(viewLifecycleOwner) {
            val progressOverlay = binding.progressOverlay.root
            when (it.status) {
                Resource.Status.LOADING -> {
                    progressOverlay.setVisibleOrGone(true)
                }

                Resource.Status.SUCCESS -> {
                    progressOverlay.setVisibleOrGone(false)
                }

                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(it)
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first to let the old RecyclerView be
        // released.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The delegate callback is not used here.
     */
    override fun listChanged(previousList: List<HistoryOutfitItem>, currentList: List<HistoryOutfitItem>) = Unit

    fun doneClicked() {
        findParentFragment(HistoryDialog::class)?.dismiss()
    }

    override fun onItemClicked(adapter: HistoryAdapter, item: HistoryOutfitItem) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.history_item_selected_choices))
            .setItems(outfitsVm.getHistoryItemSelectedChoices()) { _, index ->
                when (index) {
                    // Indexes follow the order of the array from getHistoryItemSelectedChoices, so
                    // reordering that array changes which action runs.
                    0 -> {
                        if (outfitsVm.userCanLogOutfit) {
                            // log the outfit for the current selected day
                            outfitsVm.logOutfit(item.outfit, outfitsVm.selectedDate)
                        } else {
                            // The overlay is hidden before the upgrade dialog opens, so it is not
                            // left covering the screen behind it.
                            binding.progressOverlay.root.setVisibleOrGone(false)
                            showUpgradeDialog(UpgradeDialogType.OUTFIT_LOG)
                        }
                    }
                    1 -> outfitsVm.unlogOutfit(item)
                    2 -> {
                        // Passing this as the delegate routes the dialog's dismissal back to
                        // onDismissed; it is shown in childFragmentManager.
                        LoggedDialog.newInstance(item, false, this).also {
                            it.show(childFragmentManager, it.tag)
                        }
                    }
                }
            }
            .show()
    }

    override fun onDismissed(dialog: LoggedDialog, historyItem: HistoryOutfitItem, isDirty: Boolean) {
        // postValue delivers asynchronously on the main thread, and nothing is posted when the
        // dialog made no changes.
        if (isDirty) vm.affectedOutfit.postValue(Pair(true, historyItem.outfit))
    }
}
