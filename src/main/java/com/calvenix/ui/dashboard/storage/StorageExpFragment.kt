package com.calvenix.ui.dashboard.storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.StorageExpRecyclerItemBinding
import com.calvenix.databinding.StorageExperienceBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixCardStackLayoutManager
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.dashboard.ExperienceDialog
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction

/**
 * The storage experience: a swipe right (or the store button) puts the item in storage, a swipe
 * left (or keep) leaves it in the closet. The last card shows the complete card.
 */
class StorageExpFragment : Fragment(), HardwareBackListener, CardStackListener {

    val vm: StorageExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            StorageExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(StorageExpViewModel::class.java)
    }

    private val args by lazy { StorageExpFragmentArgs.fromBundle(requireArguments()) }

    private var _binding: StorageExperienceBinding? = null
    private val binding get() = _binding!!

    private lateinit var layoutManager: CalvenixCardStackLayoutManager
    private val adapter = Adapter()

    // Set when a button made the decision, so the swipe that follows records nothing more.
    private var decidedByButton = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.storage_experience, container, false)
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.stylePlanItem = args.stylePlanItem
        vm.reset()
        binding.title.text = getString(R.string.storage_exp_title)
        binding.subtitleTextView.text = getString(R.string.storage_remove_prompt)
        showComplete(false)
        layoutManager = CalvenixCardStackLayoutManager(requireContext(), this)
        binding.cardStackView.layoutManager = layoutManager
        binding.cardStackView.adapter = adapter

        vm.closet.observe(viewLifecycleOwner) {
            if (vm.items.isEmpty()) {
                vm.loadItems()
                adapter.notifyDataSetChanged()
                if (vm.items.isEmpty()) showComplete(true)
            }
        }
        vm.profile.observe(viewLifecycleOwner) { profile ->
            val wardrobe = profile.wardrobe ?: Wardrobe.both.toString()
            binding.completeCardImageView.setImageResource(vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe))
            binding.completeCardTitle.text = vm.stylePlanItem.landingTitle
        }
        vm.storeResponse.observe(viewLifecycleOwner) {
            binding.progressIndicator.setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    vm.completeExperience()
                    showComplete(true)
                }
                Resource.Status.ERROR -> errorToast(it)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showComplete(show: Boolean) {
        binding.cardStackView.setVisibleOrGone(!show)
        binding.completeTitleView.setVisibleOrGone(show)
        binding.completeCardView.setVisibleOrGone(show)
        binding.completeBackgroundView.setVisibleOrGone(show)
        binding.button.setVisibleOrGone(show)
        binding.cancelButton.setVisibleOrGone(!show)
        binding.progressIndicator.setVisibleOrGone(false)
    }

    private fun decide(position: Int, store: Boolean) {
        vm.decide(vm.items[position], store)
        decidedByButton = true
        binding.cardStackView.smoothScrollToPosition(position + 1)
    }

    fun onCompleteButtonClicked() {
        findParentFragment(ExperienceDialog::class)?.dismiss(false, R.id.navigation_closet)
    }

    fun onCancelClicked() {
        vm.reset()
        findParentFragment(ExperienceDialog::class)?.dismiss(true)
    }

    override fun onHardwareBackClicked(): Boolean {
        onCancelClicked()
        return true
    }

    /* CardStackListener */

    override fun onCardSwiped(direction: Direction) {
        val position = layoutManager.topPosition - 1
        if (decidedByButton) {
            decidedByButton = false
        } else if (position in vm.items.indices) {
            vm.decide(vm.items[position], direction == Direction.Right)
        }
        if (layoutManager.topPosition >= vm.items.size) {
            vm.storeItems()
        }
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            StorageExpRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = vm.items[position]
            item.loadImageIntoView(holder.binding.imageView)
            holder.binding.nameTextView.text = item.name
            holder.binding.progressText.text = "${position + 1} / ${vm.items.size}"
            holder.binding.pageProgressIndicator.max = vm.items.size
            holder.binding.pageProgressIndicator.progress = position + 1
            holder.binding.leftOverlay.setVisibleOrGone(false)
            holder.binding.rightOverlay.setVisibleOrGone(false)
            holder.binding.keepButton.setOnClickListener { decide(holder.bindingAdapterPosition, false) }
            holder.binding.storeButton.setOnClickListener { decide(holder.bindingAdapterPosition, true) }
        }

        override fun getItemCount() = vm.items.size

        inner class ViewHolder(val binding: StorageExpRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
