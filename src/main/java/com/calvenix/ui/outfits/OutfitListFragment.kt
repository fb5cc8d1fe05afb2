/*
 * Shows the selected outfit list as a two-column grid that can be refreshed by swiping. Data comes
 * from a ViewModel scoped to the activity. The fragment watches the list request's status to
 * switch the refresh spinner and the progress indicator on or off, and it watches the selected
 * list to push items into the adapter. When the set of outfit lists changes, the fragment asks the
 * ViewModel to reload the selected list, and that update reaches updateUI. The adapter reports
 * each committed list to listChanged, and tapping a card opens a detail dialog.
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
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitListItemCardBinding
import com.calvenix.databinding.OutfitsLandingOutfitlistBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.ClosetGridItemSpacingDecoration
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.outfit.OutfitView
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.outfits.detail.OutfitDetailDialog

class OutfitListFragment : Fragment(), ViewModel.Delegate, Landing.OutfitChildFragment {

    /**
     * This throws outside the span from onCreateView to onDestroyView. Code that may run after the
     * view is gone reads _binding with safe calls instead.
     */
    protected val binding get() = _binding!!
    private var _binding: OutfitsLandingOutfitlistBinding? = null

    /**
     * The first argument, 2, matches the span count of the GridLayoutManager set up in
     * onViewCreated.
     */
    val spacingDecoration =
        ClosetGridItemSpacingDecoration(2, 10.dp, 10.dp)

    /**
     * The provider is keyed on the activity, so fragments of the same activity share one instance,
     * and the factory runs only when none exists yet. One user repository is created and also
     * supplies appState and utils.
     */
    val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    Injection.provideClosetRepository(requireActivity()),
                    userRepository,
                    Injection.provideNewsRepository(requireActivity()),
                    userRepository.appState,
                    userRepository.utils
                )
            }).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    var adapter = Adapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<OutfitsLandingOutfitlistBinding>(
            inflater,
            R.layout.outfits_landing_outfitlist,
            container,
            false
        ).apply {
            // This lets the layout's bindings observe the ViewModel's LiveData only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.vm, vm)
            setVariable(BR.fragment, this@OutfitListFragment)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the
        // RecyclerView before the binding is released.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener {
            vm.outfitListOp.request()
        }

        // During LOADING the progress indicator stays hidden if a swipe refresh is already
        // spinning, so the two never show together. The empty view is hidden here and decided
        // again in updateUI.
        vm.outfitListOp.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    setVisibleOrGone(binding.progressIndicator, false)
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    setVisibleOrGone(binding.progressIndicator, false)
                }
                Resource.Status.LOADING -> {
                    if (!binding.swipeRefreshLayout.isRefreshing) {
                        setVisibleOrGone(binding.progressIndicator, true)
                    }
                    setVisibleOrGone(binding.emptyView, false)
                }
            }
        }

        binding.apply {
            recyclerView.apply {
                layoutManager =
                    GridLayoutManager(requireContext(), 2)
                addItemDecoration(spacingDecoration)
                adapter = this@OutfitListFragment.adapter
            }
            emptyViewActionButton.setOnClickListener {
                this@OutfitListFragment.findParentFragment(Landing::class)?.showRecommendations()
            }
        }

        vm.selectedOutfitList.observe(viewLifecycleOwner) {
            updateUI()
        }

        // Reloading the selected list updates selectedOutfitList, and its observer then calls
        // updateUI.
        vm.outfitLists.observe(viewLifecycleOwner) {
           vm.reloadSelectedList()
        }
    }

    fun updateUI() {
        // Nothing happens while the selected list has no value, so the empty view and the items
        // keep their current state.
        vm.selectedOutfitList?.value?.let { currentList ->
            setVisibleOrGone(binding.emptyView, currentList.isEmpty())
            setVisibleOrGone(binding.progressIndicator, false)

            adapter.submitList(currentList)
        }
    }

    fun listChanged(previousList: List<Outfit>, currentList: List<Outfit>) {
        // Scroll to the top when outfits were added to a non-empty list
        if (previousList.size > 0 && previousList.size < currentList.size) {
            _binding?.recyclerView?.smoothScrollToPosition(0)
        }
    }

    fun outfitSelected(outfit: Outfit) {
        // The dialog is shown on childFragmentManager, which ties it to this fragment, and it
        // receives the outfit id together with the currently selected list id.
        OutfitDetailDialog.newInstance(outfit.id, vm.selectedOutfitListId).apply {
            show(
                this@OutfitListFragment.childFragmentManager,
                this.tag
            )
        }
    }

    override fun onChildReselected() {
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    inner class Adapter : ListAdapter<Outfit, Adapter.ViewHolder>(OutfitDiffCallback()) {

        init {
            // A saved scroll position is restored only once the list has items, not against an
            // empty list.
            stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        inner class ViewHolder(
            binding: OutfitListItemCardBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {
            val outfitView: OutfitView = binding.outfitView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                OutfitListItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    (root.layoutParams as GridLayoutManager.LayoutParams).apply {
                        height = 244.dp
                        root.layoutParams = this
                    }
                }
            )
        }

        fun clear() {
            submitList(null)
        }

        override fun onCurrentListChanged(
            previousList: MutableList<Outfit>,
            currentList: MutableList<Outfit>
        ) {
            super.onCurrentListChanged(previousList, currentList)
            // This runs after the differ commits the new list, so listChanged compares sizes that
            // are already in effect.
            listChanged(previousList, currentList)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            getItem(position).also { outfit ->
                holder.apply {
                    val context = itemView.context
                    outfitView.setOutfit(outfit, 500, 500)
                    // The listener is set again on every bind, so a recycled holder opens the
                    // outfit it now shows and not an earlier one.
                    itemView.setOnClickListener { outfitSelected(outfit) }
                }
            }
        }
    }
}
