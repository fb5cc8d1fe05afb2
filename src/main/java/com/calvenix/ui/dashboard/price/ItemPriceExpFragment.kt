/*
 * Runs the item price step of an experience dialog. A horizontal list shows one unpriced closet
 * item at a time, and a text field takes the price for it. The page number, the item list and the
 * typed prices live in an activity-scoped ItemPriceExpViewModel, which the layout also binds to;
 * the fragment itself holds only views. Items are loaded once the closet arrives, the forward and
 * back buttons move the page, and showPage redraws it. Done sends all prices in one bulk update:
 * success navigates to the complete screen and an error shows a toast. Cancel and back clear the
 * view model and dismiss the enclosing ExperienceDialog if one is found.
 */
package com.calvenix.ui.dashboard.price

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ItemPriceExperienceBinding
import com.calvenix.databinding.ItemPriceRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showKeyboard
import com.calvenix.ui.dashboard.ExperienceDialog

/**
 * The item price experience: one closet item per page, with the price the user paid for it.
 */
class ItemPriceExpFragment : Fragment(), HardwareBackListener {

    /**
     * Scoped to the activity rather than this fragment, so the same instance outlives this view
     * and keeps the page and prices. The factory lambda runs only when no instance exists yet.
     */
    val vm: ItemPriceExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ItemPriceExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ItemPriceExpViewModel::class.java)
    }

    private val args by lazy { ItemPriceExpFragmentArgs.fromBundle(requireArguments()) }

    private var _binding: ItemPriceExperienceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if a view method runs
     * outside that window.
     */
    private val binding get() = _binding!!

    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.item_price_experience, container, false)
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before reset and loadItems, because loadItems caps the list at
        // stylePlanItem.maxItems.
        vm.stylePlanItem = args.stylePlanItem
        // Only a fresh start clears the shared view model; after recreation the saved page and the
        // typed prices are kept.
        if (savedInstanceState == null) {
            vm.reset()
        }
        binding.title.text = getString(R.string.sp_item_price_exp_title)
        binding.progressOverlay.root.setVisibleOrGone(false)
        binding.priceEditText.setVisibleOrGone(false)
        // Swiping is turned off, so the page changes only through scrollToPosition in showPage.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
            override fun canScrollHorizontally() = false
        }
        binding.recyclerView.adapter = adapter

        vm.closet.observe(viewLifecycleOwner) {
            // Loads only while the list is empty, so a later closet update does not rebuild the
            // pages under the user. After reset, the next closet value loads again. With 4
            // unpriced items and maxItems 3, for example, pages 1 to 3 show the first three of
            // them.
            if (vm.items.isEmpty()) {
                vm.loadItems()
                adapter.notifyDataSetChanged()
                showPage()
            }
        }
        vm.bulkUpdateResponse.observe(viewLifecycleOwner) {
            // The overlay shows only while the update is LOADING and hides again on SUCCESS or
            // ERROR.
            binding.progressOverlay.root.setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> navigateSafe(ItemPriceExpFragmentDirections.showComplete())
                Resource.Status.ERROR -> errorToast(it)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pages are 1-based and adapter positions 0-based, so page 2 scrolls to position 1.
     * notifyItemChanged rebinds that row so its progress is current. The label falls back to the
     * button title when no valid price is kept for the page, and the editor stays hidden until the
     * label is tapped.
     */
    private fun showPage() {
        binding.recyclerView.scrollToPosition(vm.getCurrentPage() - 1)
        adapter.notifyItemChanged(vm.getCurrentPage() - 1)
        val price = vm.getCurrentPagePrice()
        binding.priceTextView.text = price ?: getString(R.string.sp_item_price_button_title)
        binding.priceEditText.setText(price ?: "")
        binding.priceEditText.setVisibleOrGone(false)
        // With no items there is nothing to price, so the label stays hidden.
        binding.priceTextView.setVisibleOrGone(vm.getNumItems() > 0)
    }

    fun onPriceClicked() {
        binding.priceTextView.setVisibleOrGone(false)
        binding.priceEditText.setVisibleOrGone(true)
        binding.priceEditText.requestFocus()
        showKeyboard(binding.priceEditText)
    }

    fun onPriceChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each change goes to the view model, which keeps only a non-negative number. Typing
        // "12.50" stores "12.50", while "abc" or "-3" removes the page's price.
        vm.setCurrentPagePrice(s.toString())
    }

    /**
     * Any editor action is consumed and treated as forward, so on the last page it also finishes.
     */
    fun onPriceEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        hideKeyboard()
        onForwardClicked()
        return true
    }

    fun onForwardClicked() {
        // Forward on the last page finishes instead of moving. With 3 items, for example, forward
        // on page 3 calls onDoneClicked.
        if (vm.isLastPage()) {
            onDoneClicked()
            return
        }
        vm.nextPage()
        showPage()
    }

    fun onBackwardClicked() {
        // previousPage does nothing on page 1, and showPage then redraws the same page.
        vm.previousPage()
        showPage()
    }

    fun onDoneClicked() {
        hideKeyboard()
        // With no kept prices there is nothing to send, so Done acts as cancel.
        if (vm.hasPrices()) {
            vm.bulkUpdatePrices()
        } else {
            onCancelClicked()
        }
    }

    fun onCancelClicked() {
        hideKeyboard()
        // The view model is activity-scoped, so it is cleared here to make the next opening start
        // empty.
        vm.reset()
        findParentFragment(ExperienceDialog::class)?.dismiss(true)
    }

    override fun onHardwareBackClicked(): Boolean {
        onCancelClicked()
        return true
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemPriceRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item: Item = vm.items[position]
            item.loadImageIntoView(holder.binding.imageView)
            holder.binding.nameTextView.text = item.name
            // Position 1 of 5 items shows "2 / 5" and a bar filled to 2 of 5.
            holder.binding.progressText.text = "${position + 1} / ${vm.getNumItems()}"
            holder.binding.progressIndicator.max = vm.getNumItems()
            holder.binding.progressIndicator.progress = position + 1
        }

        override fun getItemCount() = vm.items.size

        inner class ViewHolder(val binding: ItemPriceRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
