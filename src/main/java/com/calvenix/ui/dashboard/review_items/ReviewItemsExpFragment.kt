/*
 * Runs the review items step of an experience dialog: one closet item per page in a horizontal
 * list, with a rating bar for the current page. The item list, the current page and the ratings
 * live in an activity-scoped ReviewItemsExpViewModel that the layout binds to. This fragment asks
 * the view model to fetch the items, redraws through showPage when the closet or the fetch result
 * arrives, and passes the user's rating changes back to it. Done sends all items in one bulk
 * update whose success navigates to the complete screen. Cancel and back dismiss the enclosing
 * ExperienceDialog.
 */
package com.calvenix.ui.dashboard.review_items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ReviewItemsExperienceBinding
import com.calvenix.databinding.ReviewItemsRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.dashboard.ExperienceDialog

/**
 * The review items experience: one item per page, rated with the love factor bar.
 */
class ReviewItemsExpFragment : Fragment(), HardwareBackListener {

    /**
     * Activity-scoped, so the instance and its state outlive this view.
     */
    val vm: ReviewItemsExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { _ ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ReviewItemsExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[ReviewItemsExpViewModel::class.java]
    }

    private val args by lazy { ReviewItemsExpFragmentArgs.fromBundle(requireArguments()) }

    private var _binding: ReviewItemsExperienceBinding? = null
    private val binding get() = _binding!!

    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.review_items_experience, container, false)
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.stylePlanItem = args.stylePlanItem
        // Cleared only on a fresh start; after recreation the page and ratings already in the view
        // model are kept.
        if (savedInstanceState == null) {
            vm.reset()
        }
        binding.title.text = getString(R.string.review_items_exp_title)
        // User swiping is off, so pages move only through the scrollToPosition call in showPage.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
            override fun canScrollHorizontally() = false
        }
        binding.recyclerView.adapter = adapter
        // fromUser filters out the rating that showPage sets itself, so restoring a page's rating
        // does not write it back. With no items there is no page to rate.
        binding.loveFactor.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && vm.getNumItems() > 0) {
                vm.setCurrentPageRating(rating)
            }
        }

        // The page count depends on the closet, so the pages are redrawn when it arrives.
        vm.closet.observe(viewLifecycleOwner) { showPage() }
        // A successful fetch redraws the pages. An error only shows a toast and leaves the current
        // pages as they are.
        vm.fetchItemsResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> showPage()
                Resource.Status.ERROR -> errorToast(it)
                else -> {}
            }
        }
        vm.bulkUpdateResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> navigateSafe(ReviewItemsExpFragmentDirections.showComplete())
                Resource.Status.ERROR -> errorToast(it)
                else -> {}
            }
        }
        // Fetched on every view creation, after the observers above are attached so that the
        // result reaches them.
        vm.fetchItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The adapter is refreshed first so its count matches the view model before scrolling. With no
     * items the method stops there, because page 1 would map to position 0 of an empty list.
     * Otherwise page n scrolls to position n - 1 and the bar shows that page's rating.
     */
    private fun showPage() {
        adapter.notifyDataSetChanged()
        if (vm.getNumItems() == 0) {
            return
        }
        binding.recyclerView.scrollToPosition(vm.getCurrentPage() - 1)
        binding.loveFactor.rating = vm.getCurrentPageRating()
    }

    fun onForwardClicked() {
        if (vm.isLastPage()) {
            onDoneClicked()
            return
        }
        vm.nextPage()
        showPage()
    }

    fun onBackwardClicked() {
        vm.previousPage()
        showPage()
    }

    fun onDoneClicked() {
        // With nothing to review there is nothing to send, so Done closes the dialog.
        if (vm.getNumItems() == 0) {
            onCancelClicked()
            return
        }
        vm.bulkUpdateClosetItems()
    }

    fun onCancelClicked() {
        findParentFragment(ExperienceDialog::class)?.dismiss(true)
    }

    override fun onHardwareBackClicked(): Boolean {
        onCancelClicked()
        return true
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ReviewItemsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Rows show only the image and name; the rating is shown on the single bar outside the
         * list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = vm.items[position]
            item.loadImageIntoView(holder.binding.imageView)
            holder.binding.nameTextView.text = item.name
        }

        override fun getItemCount() = vm.getNumItems()

        inner class ViewHolder(val binding: ReviewItemsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
