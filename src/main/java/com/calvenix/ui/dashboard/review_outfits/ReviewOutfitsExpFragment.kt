/*
 * Shows the closet's recommended outfits as a card stack, one card per outfit, and records a like
 * or dismiss for each. The card-stack behaviour comes from CardStackExpFragment. This class
 * supplies that base class with the cards, the decide and save calls, the reset and the outfits
 * tab id, each forwarded to the activity-scoped ReviewOutfitsExpViewModel. The outfits are fetched
 * again on each view creation, and the card stack is set up with the view model's saveResponse.
 */
package com.calvenix.ui.dashboard.review_outfits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ReviewOutfitsExpRecyclerItemBinding
import com.calvenix.databinding.ReviewOutfitsExperienceBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.dashboard.CardStackExpFragment

/**
 * The review outfits experience: a swipe right (or like) saves the outfit as a favourite, a swipe
 * left (or dismiss) dismisses it. The last card shows the complete card.
 */
class ReviewOutfitsExpFragment : CardStackExpFragment<Outfit>() {

    /**
     * Activity-scoped, and shared with the layout through binding.vm.
     */
    override val vm: ReviewOutfitsExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ReviewOutfitsExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ReviewOutfitsExpViewModel::class.java)
    }

    private val args by lazy { ReviewOutfitsExpFragmentArgs.fromBundle(requireArguments()) }

    private var _binding: ReviewOutfitsExperienceBinding? = null
    private val binding get() = _binding!!

    private val adapter = Adapter()

    /**
     * A getter, so the base class always reads the current list, which fetchOutfits replaces as a
     * whole.
     */
    override val cards get() = vm.outfits
    override val completeTabId = R.id.navigation_outfits
    override fun decide(card: Outfit, yes: Boolean) = vm.decide(card, yes)
    override fun saveChoices() = vm.saveChoices()
    override fun reset() = vm.reset()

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
        // Reset on every view creation, even after recreation, so earlier choices are dropped
        // before the fetch below loads the outfits again.
        vm.reset()
        binding.title.text = getString(R.string.review_outfits_exp_title)
        binding.subtitleTextView.text = vm.stylePlanItem.instructions
        setUpCardStack(adapter, vm.saveResponse)

        vm.fetchOutfitsResponse.observe(viewLifecycleOwner) {
            // The indicator shows only while the fetch is LOADING.
            binding.progressIndicator.setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    adapter.notifyDataSetChanged()
                    // No recommended outfits means no cards, so the complete card is shown right
                    // away.
                    if (vm.outfits.isEmpty()) showComplete(true)
                }
                Resource.Status.ERROR -> errorToast(it)
                else -> {}
            }
        }
        // Started after the observer above is attached, so the result reaches it.
        vm.fetchOutfits()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ReviewOutfitsExpRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.outfitView.setOutfit(vm.outfits[position])
            // Position 2 of 5 outfits shows "3 / 5" and a bar filled to 3 of 5.
            holder.binding.progressText.text = "${position + 1} / ${vm.outfits.size}"
            holder.binding.pageProgressIndicator.max = vm.outfits.size
            holder.binding.pageProgressIndicator.progress = position + 1
            // Both overlays are hidden on each bind, because RecyclerView reuses card views and a
            // reused view could still show one from an earlier card.
            holder.binding.leftOverlay.setVisibleOrGone(false)
            holder.binding.rightOverlay.setVisibleOrGone(false)
            // bindingAdapterPosition is read when the button is clicked, so the decision uses the
            // card's position at that moment rather than at bind time.
            holder.binding.dismissButton.setOnClickListener { decideByButton(holder.bindingAdapterPosition, false) }
            holder.binding.likeButton.setOnClickListener { decideByButton(holder.bindingAdapterPosition, true) }
        }

        override fun getItemCount() = vm.outfits.size

        inner class ViewHolder(val binding: ReviewOutfitsExpRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
