package com.calvenix.ui.dashboard.review_outfits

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
import com.calvenix.databinding.ReviewOutfitsExpRecyclerItemBinding
import com.calvenix.databinding.ReviewOutfitsExperienceBinding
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
 * The review outfits experience: a swipe right (or like) saves the outfit as a favourite, a swipe
 * left (or dismiss) dismisses it. The last card shows the complete card.
 */
class ReviewOutfitsExpFragment : Fragment(), HardwareBackListener, CardStackListener {

    val vm: ReviewOutfitsExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ReviewOutfitsExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ReviewOutfitsExpViewModel::class.java)
    }

    private val args by lazy { ReviewOutfitsExpFragmentArgs.fromBundle(requireArguments()) }

    private var _binding: ReviewOutfitsExperienceBinding? = null
    private val binding get() = _binding!!

    private lateinit var layoutManager: CalvenixCardStackLayoutManager
    private val adapter = Adapter()

    // Set when a button made the choice, so the swipe that follows records nothing more.
    private var decidedByButton = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.review_outfits_experience, container, false)
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.stylePlanItem = args.stylePlanItem
        vm.reset()
        binding.title.text = getString(R.string.review_outfits_exp_title)
        binding.subtitleTextView.text = vm.stylePlanItem.instructions
        showComplete(false)
        layoutManager = CalvenixCardStackLayoutManager(requireContext(), this)
        binding.cardStackView.layoutManager = layoutManager
        binding.cardStackView.adapter = adapter

        vm.profile.observe(viewLifecycleOwner) { profile ->
            val wardrobe = profile.wardrobe ?: Wardrobe.both.toString()
            binding.completeCardImageView.setImageResource(vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe))
            binding.completeCardTitle.text = vm.stylePlanItem.landingTitle
        }
        vm.fetchOutfitsResponse.observe(viewLifecycleOwner) {
            binding.progressIndicator.setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    adapter.notifyDataSetChanged()
                    if (vm.outfits.isEmpty()) showComplete(true)
                }
                Resource.Status.ERROR -> errorToast(it)
                else -> {}
            }
        }
        vm.saveResponse.observe(viewLifecycleOwner) {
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
        vm.fetchOutfits()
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
    }

    private fun decide(position: Int, liked: Boolean) {
        vm.decide(vm.outfits[position], liked)
        decidedByButton = true
        binding.cardStackView.smoothScrollToPosition(position + 1)
    }

    fun onCompleteButtonClicked() {
        findParentFragment(ExperienceDialog::class)?.dismiss(false, R.id.navigation_outfits)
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
        } else if (position in vm.outfits.indices) {
            vm.decide(vm.outfits[position], direction == Direction.Right)
        }
        if (layoutManager.topPosition >= vm.outfits.size) {
            vm.saveChoices()
        }
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ReviewOutfitsExpRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.outfitView.setOutfit(vm.outfits[position])
            holder.binding.progressText.text = "${position + 1} / ${vm.outfits.size}"
            holder.binding.pageProgressIndicator.max = vm.outfits.size
            holder.binding.pageProgressIndicator.progress = position + 1
            holder.binding.leftOverlay.setVisibleOrGone(false)
            holder.binding.rightOverlay.setVisibleOrGone(false)
            holder.binding.dismissButton.setOnClickListener { decide(holder.bindingAdapterPosition, false) }
            holder.binding.likeButton.setOnClickListener { decide(holder.bindingAdapterPosition, true) }
        }

        override fun getItemCount() = vm.outfits.size

        inner class ViewHolder(val binding: ReviewOutfitsExpRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
