/*
 * Shows a horizontally paged carousel of outfits built around one shopping item, using a view
 * model scoped to the activity so its state, such as searchResults, is shared with other screens
 * of that activity. onViewCreated sets up the list, observes the initial and follow-up fetch
 * responses, and only then calls fetchPossibilities.request(). The first page replaces
 * searchResults and the list. Each later page is requested by the scroll listener near the end of
 * the list and is appended after the outfits already shown. The inner Adapter locks every outfit
 * after the first for non-subscribers.
 */
package com.calvenix.ui.shopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.calvenix.R
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitSearchResultsItemBinding
import com.calvenix.databinding.ShoppingOutfitPossibilitiesBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.PaginationScrollListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showLock
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.outfits.OutfitDiffCallback
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.unblur

class ShoppingOutfitPossibilities : Fragment(), HardwareBackListener {

    /**
     * Built lazily against requireActivity(), so first access must come after attachment; the
     * factory runs only when the activity holds no such view model yet.
     */
    val vm: ShoppingItemDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ShoppingItemDetailViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ShoppingItemDetailViewModel::class.java)
    }

    private var _binding: ShoppingOutfitPossibilitiesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    val snapHelper = PagerSnapHelper()

    val adapter = Adapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AnalyticsEvents.OutfitPossibilitiesViewed().track(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ShoppingOutfitPossibilitiesBinding>(inflater, R.layout.shopping_outfit_possibilities, container, false)
        binding.vm = vm
        binding.fragment = this
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy while it
        // waits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()

        // Rebinds every row when the subscription turns true, so rows locked by onBindViewHolder
        // are unlocked; a change to false triggers no rebind.
        vm.customerIsSubscribed.observe(viewLifecycleOwner) {
            if (it == true) {
                adapter.notifyDataSetChanged()
            }
        }

        vm.fetchPossibilities.response.observe(viewLifecycleOwner) {
            val bg = binding.progressOverlay.root

            when (it.status) {
                Resource.Status.LOADING -> {
                    bg.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    bg.setVisibleOrGone(false)

                    errorToast(it)
                }
                Resource.Status.SUCCESS -> {
                    bg.setVisibleOrGone(false)

                    // Stores the first page so the paging listener can read its next field and
                    // later pages can be appended to it.
                    vm.searchResults.value = it.data!!
                    adapter.submitList(it.data!!.outfits as List<Outfit>)

                    binding.emptyView.setVisibleOrGone(it.data!!.outfits.isEmpty())
                }
            }
        }

        vm.fetchMorePossibilities.response.observe(viewLifecycleOwner) {
            val bg = binding.progressOverlay.root

            when (it.status) {
                Resource.Status.LOADING -> {
                    // isLoading() in the scroll listener reports this flag, so it is raised before
                    // the request runs and lowered on both error and success.
                    vm.isLoadingMorePossibilities = true
                    bg.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    vm.isLoadingMorePossibilities = false
                    bg.setVisibleOrGone(false)

                    errorToast(it)
                }
                Resource.Status.SUCCESS -> {
                    bg.setVisibleOrGone(false)

                    val existing = vm.searchResults.value!!.outfits
                    // Puts the outfits already shown in front of the new page; for example, 10
                    // shown plus 10 fetched gives 20, with the new ones starting at index 10. This
                    // needs searchResults from the first fetch, or the !! throws.
                    it.data!!.outfits = existing + it.data!!.outfits

                    // postValue applies the value on a later main-thread pass, so isLastPage
                    // briefly still sees the previous page's next field.
                    vm.searchResults.postValue(it.data)
                    adapter.submitList(it.data!!.outfits as List<Outfit>)

                    // Cleared only after the merged list is submitted, so paging cannot start
                    // another request before then.
                    vm.isLoadingMorePossibilities = false
                }
            }
        }

        vm.fetchPossibilities.request()
    }

    private fun configureUI() {
        // Passed as both width and height of the item thumbnail.
        val imageSize = 150

        // The temporary item takes precedence over vm.item.item when both are present.
        if (vm.temporaryCalvenixItem != null) {
            vm.temporaryCalvenixItem?.loadImageIntoView(binding.itemImageView, imageSize, imageSize)
        } else {
            vm.item.item?.loadImageIntoView(binding.itemImageView, imageSize, imageSize)
        }

        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        binding.pageDots.attachToRecyclerView(recyclerView)
        // Snaps the scroll so one outfit settles in view at a time.
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                // A missing next field, or no results yet, counts as the last page and stops
                // further fetches.
                return (vm.searchResults.value)?.next == null
            }

            override fun isLoading(): Boolean {
                return vm.isLoadingMorePossibilities
            }

            override fun loadMoreItems() {
                vm.fetchMorePossibilities.request()
            }
        })
    }

    fun onBackClicked() {
        popBackStackSafe()
    }

    override fun onHardwareBackClicked(): Boolean {
        return popBackStackSafe()
    }

    /**
     * Inner so rows can read the fragment's vm and open its upgrade dialog.
     */
    inner class Adapter : ListAdapter<Outfit, Adapter.ViewHolder>(OutfitDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = OutfitSearchResultsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.outfitView.setOutfit(getItem(position), 500, 500)

            // Non-subscribers only get the first outfit unlocked
            val locked = vm.customerIsSubscribed.value != true && position > 0
            // For a non-subscriber, position 0 shows no button while positions 1 and above show
            // it.
            holder.upgradeButton.setVisibleOrGone(locked)

            holder.upgradeButton.setOnClickListener {
                showUpgradeDialog(UpgradeDialogType.OUTFIT_RECOMMENDATIONS)
            }
            // Runs just before the next draw, after layout. The unlock branch is needed because a
            // recycled holder may still carry the blur from an earlier locked row.
            holder.outfitContainer.doOnPreDraw {
                if (locked) {
                    holder.outfitContainer.showLock(blurRadius = 8, blurScale = 100)
                } else {
                    holder.outfitContainer.unblur()
                }
            }
        }

        /**
         * Holds the three views that every bind touches.
         */
        inner class ViewHolder(binding: OutfitSearchResultsItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val outfitContainer = binding.outfitContainer
            val outfitView = binding.outfitView
            val upgradeButton = binding.upgradeButton
        }
    }
}
