/*
 * Lets the user complete a shopping item and choose which capsules receive it. The item and its
 * pending capsules live in a ShoppingItemDetailViewModel shared across the activity, so toggles
 * made here are kept there rather than in this fragment. The capsule list is rebuilt from each
 * closet update. Pressing complete sends the item through completeShoppingItem, and its response
 * shows progress, shows an error toast, or closes the enclosing ShoppingItemDialog as changed.
 */
package com.calvenix.ui.shopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ShoppingCompleteFragmentBinding
import com.calvenix.databinding.ShoppingCompleteRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone

/**
 * Completes the shopping item, adding the new closet item to the capsules the user picks here.
 */
class CompleteShoppingItem : Fragment(), HardwareBackListener {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: ShoppingCompleteFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped: the item and the pending capsules are the ones ShoppingItemDialog holds.
     */
    val vm: ShoppingItemDetailViewModel by lazy {
        // The factory runs only if the activity has no instance yet, so the item set earlier is
        // kept.
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ShoppingItemDetailViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ShoppingItemDetailViewModel::class.java)
    }

    /**
     * Created once per fragment and attached to each new RecyclerView in onViewCreated.
     */
    val adapter = Adapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tracked on every attach.
        AnalyticsEvents.CompleteItemViewed().track(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<ShoppingCompleteFragmentBinding>(inflater, R.layout.shopping_complete_fragment, container, false).apply {
            vm = this@CompleteShoppingItem.vm
            fragment = this@CompleteShoppingItem
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A linked closet item wins over a photo; with neither, the image view keeps what the
        // layout gives it.
        val item = vm.item
        if (item.item != null) {
            item.item!!.loadImageIntoView(binding.itemImageView)
        } else if (item.photo != null) {
            GlideApp.with(this).load(item.photo).into(binding.itemImageView)
        }
        binding.label.text = getString(R.string.shopping_complete_message)
        binding.button.text = getString(R.string.shopping_complete_item_button)
        // Progress starts hidden and appears only while completion is loading.
        binding.progressIndicator.setVisibleOrGone(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // The capsules come from the closet, which may arrive after this screen opens.
        vm.closet.observe(viewLifecycleOwner) {
            // Every closet update replaces the whole list, so the entire adapter is refreshed.
            adapter.capsules = vm.getSelectableCapsules()
            adapter.notifyDataSetChanged()
        }

        // Success does not clear the loading state because the dialog closes instead.
        vm.completeShoppingItemResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> updateUIForLoading(true)
                Resource.Status.ERROR -> {
                    updateUIForLoading(false)
                    errorToast(it)
                }
                Resource.Status.SUCCESS -> {
                    AnalyticsEvents.ItemCompleted().track(context)
                    // Passes true so the dialog reports a changed item; the safe call does nothing
                    // when there is no enclosing dialog.
                    findParentFragment(ShoppingItemDialog::class)?.dismiss(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateUIForLoading(isLoading: Boolean) {
        binding.progressIndicator.setVisibleOrGone(isLoading)
        // Disabling the button while loading keeps a second completion from being requested.
        binding.button.isEnabled = !isLoading
    }

    fun onCompleteItemClicked() {
        // The capsules toggled here are already pending on the view model, so only the item is
        // passed.
        vm.completeShoppingItem(vm.item)
    }

    fun onBackClicked() {
        // This screen is the dialog's start when completing from the list; then back closes it.
        if (!popBackStackSafe()) {
            findParentFragment(ShoppingItemDialog::class)?.dismiss(false)
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        // Always claims the press, whether back popped a screen or closed the dialog.
        return true
    }

    /**
     * An inner class, so it reads the fragment's vm and resources directly.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        var capsules: List<Capsule> = listOf()

        inner class ViewHolder(binding: ShoppingCompleteRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val titleTextView = binding.titleTextView
            val subtitleTextView = binding.subtitleTextView
            val selectedButton = binding.selectedButton
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ShoppingCompleteRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount() = capsules.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val capsule = capsules[position]
            // A capsule with null items counts as 0; with 3 items the plural for 3 is chosen and
            // given 3 to format.
            val count = capsule.items?.size ?: 0
            holder.titleTextView.text = capsule.name
            holder.subtitleTextView.text = resources.getQuantityString(R.plurals.item_count, count, count)
            holder.selectedButton.setImageResource(
                if (vm.isCapsulePending(capsule)) R.drawable.ic_check_circle else R.drawable.ic_circle
            )
            // The position is read at click time, so the row that is refreshed is the one
            // currently shown even if rows moved after binding.
            val toggle = View.OnClickListener {
                vm.togglePendingCapsule(capsule)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            holder.selectedButton.setOnClickListener(toggle)
            // The row and its check button share one toggle, so a tap on either flips the capsule
            // once.
            holder.itemView.setOnClickListener(toggle)
        }
    }
}
