/*
 * Runs the storage card stack, in which each card is a closet item that the user keeps or stores.
 * The class overrides the hooks of the card-stack base class and passes each decision, the final
 * save and the reset to the view model. The view model is scoped to the activity, so its items and
 * pending choices live longer than this view. onViewCreated copies the navigation argument into
 * the view model and resets it before any item is loaded. Cards are filled from the closet only
 * while the list is empty, and an empty result after loading shows the complete card at once.
 */
package com.calvenix.ui.dashboard.storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.databinding.StorageExpRecyclerItemBinding
import com.calvenix.databinding.StorageExperienceBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.dashboard.CardStackExpFragment

/**
 * The storage experience: a swipe right (or the store button) puts the item in storage, a swipe
 * left (or keep) leaves it in the closet. The last card shows the complete card.
 */
class StorageExpFragment : CardStackExpFragment<Item>() {

    /**
     * Scoped to the activity, so other fragments that ask the activity's provider for this class
     * get the same instance. The factory lambda runs only when no instance exists yet.
     */
    override val vm: StorageExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            StorageExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(StorageExpViewModel::class.java)
    }

    /**
     * Read on first use. requireArguments throws if the fragment has no arguments, and fromBundle
     * throws if stylePlanItem is missing or null.
     */
    private val args by lazy { StorageExpFragmentArgs.fromBundle(requireArguments()) }

    private var _binding: StorageExperienceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter reads vm.items directly. After the list is replaced it must be told with
     * notifyDataSetChanged, or it keeps showing the old count.
     */
    private val adapter = Adapter()

    /**
     * A getter rather than a stored value, so each read sees the list that the latest loadItems
     * produced.
     */
    override val cards get() = vm.items
    override val completeTabId = R.id.navigation_closet
    override fun decide(card: Item, yes: Boolean) = vm.decide(card, yes)
    override fun saveChoices() = vm.storeItems()
    override fun reset() = vm.reset()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.storage_experience, container, false)
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // stylePlanItem must be set before loadItems, which reads its maxItems. reset empties
        // items and choices on every view creation, so the observer below loads a fresh stack.
        vm.stylePlanItem = args.stylePlanItem
        vm.reset()
        binding.title.text = getString(R.string.storage_exp_title)
        binding.subtitleTextView.text = getString(R.string.storage_remove_prompt)
        setUpCardStack(adapter, vm.storeResponse)

        // LiveData delivers its current value on observe, so an already loaded closet triggers
        // this at once. Later closet changes are ignored while cards remain, so the stack is not
        // rebuilt halfway through.
        vm.closet.observe(viewLifecycleOwner) {
            if (vm.items.isEmpty()) {
                vm.loadItems()
                adapter.notifyDataSetChanged()
                // Checked again after loading: a closet that yields no items goes straight to the
                // complete card.
                if (vm.items.isEmpty()) showComplete(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            StorageExpRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = vm.items[position]
            item.loadImageIntoView(holder.binding.imageView)
            holder.binding.nameTextView.text = item.name
            // Counts from one, so position 2 of 10 items reads "3 / 10"; the bar below uses the
            // same numbers.
            holder.binding.progressText.text = "${position + 1} / ${vm.items.size}"
            holder.binding.pageProgressIndicator.max = vm.items.size
            holder.binding.pageProgressIndicator.progress = position + 1
            holder.binding.leftOverlay.setVisibleOrGone(false)
            holder.binding.rightOverlay.setVisibleOrGone(false)
            // The position is read when the click happens, not when the card is bound, because
            // bound positions can go stale. It is -1 if the holder has left the adapter.
            holder.binding.keepButton.setOnClickListener { decideByButton(holder.bindingAdapterPosition, false) }
            holder.binding.storeButton.setOnClickListener { decideByButton(holder.bindingAdapterPosition, true) }
        }

        override fun getItemCount() = vm.items.size

        inner class ViewHolder(val binding: StorageExpRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
