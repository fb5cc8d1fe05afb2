/*
 * Shows one public capsule template, passed in the arguments, and lets the user clone it. The
 * clone runs through the activity-scoped TemplateViewModel's cloneOperation. Just before
 * requesting it, the fragment records the ids of the capsules the user already has. After a
 * successful clone it watches the closet until a capsule with a new id appears, selects that
 * capsule and closes the enclosing TemplateDialog. When canCreateCapsule is false, an upgrade
 * dialog opens and no clone is requested.
 */
package com.calvenix.ui.closet.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Closet
import com.calvenix.data.PublicCapsule
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ClosetTemplateDetailBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.AnalyticsEvents
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.loadImage
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.paywall.UpgradeDialogType

/**
 * One template: its cover, items and signature outfits, and the button that copies it into the
 * user's capsules.
 */
class TemplateDetail : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: ClosetTemplateDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * The factory runs only when the activity holds no instance yet.
     */
    private val vm: TemplateViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            TemplateViewModel(userRepository, closetRepository, userRepository.appState, userRepository.utils)
        }).get(TemplateViewModel::class.java)
    }

    /**
     * Read from the arguments in onCreateView, before anything else uses it.
     */
    private lateinit var capsule: PublicCapsule
    /**
     * The user's capsule ids just before the last clone request, used to pick out the new capsule.
     */
    private var capsuleIdsBeforeClone: List<String> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the arguments lack the capsule.
        capsule = TemplateDetailArgs.fromBundle(requireArguments()).capsule
        _binding = ClosetTemplateDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept active so canCreateCapsule reads a loaded closet and subscription.
        vm.closet.observe(viewLifecycleOwner) { }
        vm.customerInfo.observe(viewLifecycleOwner) { }

        binding.backButton.setOnClickListener { popBackStackSafe() }
        binding.title.text = capsule.name
        binding.description.text = capsule.description
        // A null or blank description is hidden.
        binding.description.setVisibleOrGone(!capsule.description.isNullOrBlank())
        // Without a cover photo, the splash drawable is shown instead.
        if (capsule.coverPhotoUrl != null) {
            binding.coverImage.loadImage(capsule.coverPhotoUrl!!)
        } else {
            binding.coverImage.setImageResource(R.drawable.splash)
        }

        // The plural form and the number shown both use the item count.
        binding.itemsTitle.text = resources.getQuantityString(R.plurals.item_count, capsule.items.size, capsule.items.size)
        val itemAdapter = TemplateListAdapter.ItemAdapter()
        binding.itemsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.itemsRecycler.adapter = itemAdapter
        itemAdapter.setItems(capsule.items)

        // The signature section shows when there is at least one lifestyle photo or main outfit;
        // the adapter is attached either way.
        val hasSignature = capsule.lifestylePhotos.isNotEmpty() || capsule.mainOutfits.isNotEmpty()
        binding.outfitsTitle.setVisibleOrGone(hasSignature)
        binding.outfitsRecycler.setVisibleOrGone(hasSignature)
        binding.outfitsPageDots.setVisibleOrGone(hasSignature)
        binding.outfitsRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.outfitsRecycler.adapter = SignatureOutfitAdapter(capsule.lifestylePhotos, capsule.mainOutfits)
        // Swipes settle on one page at a time, and the dots follow the recycler's position.
        PagerSnapHelper().attachToRecyclerView(binding.outfitsRecycler)
        binding.outfitsPageDots.attachToRecyclerView(binding.outfitsRecycler)

        binding.cloneButton.setOnClickListener { onCloneClicked() }
        vm.cloneOperation.response.observe(viewLifecycleOwner) {
            // The overlay covers the screen only while the clone is loading.
            binding.progressOverlay.root.setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    AnalyticsEvents.CapsuleCloned().track(context)
                    // Success waits for the reloaded closet instead of selecting a capsule right
                    // away.
                    selectClonedCapsule()
                }
                // The error toast is titled with the clone confirmation string.
                Resource.Status.ERROR -> errorToast(getString(R.string.clone_capsule_confirm_title), it.message)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCloneClicked() {
        // A copy counts against the same capsule limit as a new capsule.
        if (!vm.canCreateCapsule) {
            // No clone is requested and the snapshot of ids is left as it was.
            showUpgradeDialog(UpgradeDialogType.CAPSULES)
            return
        }
        // With no closet loaded the snapshot is empty, so every capsule will look new. Example:
        // before [closet, a] and after [closet, a, b], b is the only new id.
        capsuleIdsBeforeClone = vm.closet.value?.capsules?.map { it.id } ?: listOf()
        // The template is identified to the clone request by its slug.
        vm.cloneOperation.request(capsule.slug)
    }

    /**
     * The reloaded closet holds the copy as the one capsule that was not there before; it becomes
     * the selected capsule and the templates close.
     */
    private fun selectClonedCapsule() {
        // A second observer, added alongside the empty one; LiveData hands it the current value
        // first, which may still be the closet from before the clone.
        vm.closet.observe(viewLifecycleOwner, object : Observer<Closet> {
            override fun onChanged(closet: Closet?) {
                // Values with no new capsule are skipped and the observer keeps waiting; if
                // several ids are new, the last one is taken.
                val copy = closet?.capsules?.lastOrNull { it.id !in capsuleIdsBeforeClone } ?: return
                // Removed at once, so later closet updates do not select a capsule again.
                vm.closet.removeObserver(this)
                // If the fragment two levels up is not a TemplateDialog, the capsule is still
                // selected but nothing closes.
                vm.updateSelectedCapsule(copy.id)
                (parentFragment?.parentFragment as? TemplateDialog)?.dismiss()
            }
        })
    }
}
