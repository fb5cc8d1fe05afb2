/*
 * Shows the user's favorite outfits in a two-column grid, backed by a view model fetched from the
 * activity's store. The view inflates a data-binding layout, then observes the view model's
 * favorites list, its favorites operation response and its outfit-log response to switch the empty
 * view, progress indicator and pull-to-refresh spinner. A swipe asks the favorites operation to
 * request again, a card tap opens the outfit detail dialog, and list growth or reselection scrolls
 * back to the top. The binding exists only between onCreateView and onDestroyView.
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
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitsLandingFavoritesBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.ClosetGridItemSpacingDecoration
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.outfits.detail.OutfitDetailDialog

class Favorites : Fragment(), ViewModel.Delegate, FavoritesAdapter.Delegate, Landing.OutfitChildFragment {
    private var _binding: OutfitsLandingFavoritesBinding? = null

    /**
     * Fetched from the activity's store, so repeated lookups while the activity lives return one
     * instance; the factory lambda only runs when none exists yet, building repositories from the
     * injection helpers.
     */
    @Suppress("UNCHECKED_CAST")
    val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())

                ViewModel<ViewModel.Delegate>(
                    closetRepository = closetRepository,
                    userRepository = userRepository,
                    newsRepository = newsRepository,
                    appState = userRepository.appState,
                    utils = userRepository.utils,
                )
            }).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it;
     * callbacks that may run later use _binding with safe calls instead.
     */
    private val binding get() = _binding!!

    val spacingDecoration = ClosetGridItemSpacingDecoration(2, 10.dp, 10.dp)
    /**
     * Held by the fragment rather than the view, so a recreated view reuses the adapter and its
     * current list.
     */
    val favoritesAdapter by lazy {
        FavoritesAdapter(vm, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: OutfitsLandingFavoritesBinding = DataBindingUtil.inflate(
            inflater, R.layout.outfits_landing_favorites, container, false
        )

        // Lets bound LiveData expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Data binding variable ids for the view model and this fragment
        binding.setVariable(BR.vm, vm)
        binding.setVariable(BR.fragment, this)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner started by this gesture is stopped in the SUCCESS and ERROR branches of the
        // favoritesOp observer below.
        binding.swipeRefreshLayout.setOnRefreshListener { vm.favoritesOp.request() }

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(spacingDecoration)
            adapter = favoritesAdapter
        }

        binding.emptyViewActionButton.setOnClickListener {
            findParentFragment(Landing::class)?.showRecommendations()
        }

        // A null list hides the empty view, and only an empty non-null list shows it; any arriving
        // list hides the progress indicator.
        vm.favorites.observe(viewLifecycleOwner) {
            binding.emptyView.setVisibleOrGone(it?.isEmpty() ?: false)
            binding.progressIndicator.setVisibleOrGone(false)
            @Suppress("UNCHECKED_CAST")
            favoritesAdapter.submitList(it as List<Outfit>?)
        }

        vm.favoritesOp.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // During a pull-to-refresh the layout's own spinner is already showing, so the
                    // separate indicator is only shown for other loads.
                    if (!binding.swipeRefreshLayout.isRefreshing) {
                        binding.progressIndicator.setVisibleOrGone(true)
                    }
                    binding.emptyView.setVisibleOrGone(false)
                }
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.progressIndicator.setVisibleOrGone(false)
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.progressIndicator.setVisibleOrGone(false)
                }
                else -> {
                }
            }
        }

        // Writes the same progress indicator as the favoritesOp observer, so whichever response
        // emits last decides its visibility.
        vm.logOutfitResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressIndicator.setVisibleOrGone(true)
                }
                else -> {
                    binding.progressIndicator.setVisibleOrGone(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the old RecyclerView before the
        // binding is dropped.
        _binding?.recyclerView?.adapter = null
        _binding = null
    }

    override fun onCurrentCapusleButtonClicked() {
        super.onCurrentCapusleButtonClicked()
    }

    override fun outfitClicked(adapter: FavoritesAdapter, outfit: Outfit) {
        // The dialog is shown through the child fragment manager, tying it to this fragment.
        val frag = OutfitDetailDialog.newInstance(outfit.id, "favs")
        frag.show(childFragmentManager, frag.tag)
    }

    override fun listChanged(previousList: MutableList<Outfit>, currentList: MutableList<Outfit>) {
        // Scrolls only when items were added to a list that already had some: 3 to 4 scrolls,
        // while 0 to 4 (first load) and 4 to 3 do not.
        if (previousList.size > 0 && previousList.size < currentList.size) {
            _binding?.recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Reached through Landing.OutfitChildFragment; uses a safe call because it may arrive when no
     * view exists.
     */
    override fun onChildReselected() {
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }
}
