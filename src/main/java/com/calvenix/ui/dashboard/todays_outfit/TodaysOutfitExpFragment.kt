/*
 * Today's-outfit landing screen. The builder view reports slot selection and clearing, and the
 * item adapter reports item picks, both through this fragment's delegate methods. Those reports
 * become calls on the shared view model, which holds the slots, the selected tag and the log
 * request. The item list depends on the selected tag and on the closet, so a change to either
 * rebuilds it. The save button logs the outfit, and a success moves to the completion screen.
 */
package com.calvenix.ui.dashboard.todays_outfit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.TodaysOutfitExperienceLandingBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.outfit.OutfitBuilderItemAdapter
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.dashboard.ExperienceDialog

/**
 * Today's outfit: the user fills the outfit slots with closet items and logs the outfit for today.
 */
class TodaysOutfitExpFragment : Fragment(), HardwareBackListener, TodaysOutfitExpOutfitBuilderView.Delegate,
    OutfitBuilderItemAdapter.Delegate {

    /**
     * The factory lambda here matches the one in the completion fragment, and both use the
     * activity's provider, so they share one instance.
     */
    val vm: TodaysOutfitExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            TodaysOutfitExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(TodaysOutfitExpViewModel::class.java)
    }

    private val args by lazy { TodaysOutfitExpFragmentArgs.fromBundle(requireArguments()) }

    private var _binding: TodaysOutfitExperienceLandingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.todays_outfit_experience_landing, container, false)
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // stylePlanItem is set on every creation, but slots and the selected tag are cleared only
        // on a first creation. A recreated view therefore keeps the user's picks.
        vm.stylePlanItem = args.stylePlanItem
        if (savedInstanceState == null) {
            vm.reset()
            vm.selectedTag.value = null
        }
        binding.titleTextView.text = getString(R.string.sp_todays_outfit_step_1_title)
        binding.subtitleTextView.text = getString(R.string.sp_todays_outfit_step_1_message)
        binding.saveItemsButton.text = getString(R.string.sp_todays_outfit_save_button)
        // Hidden until a log request reports LOADING.
        binding.progressOverlay?.root?.setVisibleOrGone(false)
        binding.builderView.delegate = this
        // The slots are refilled from the view model, so after recreation the builder shows the
        // kept picks.
        binding.builderView.setSlotItem("primaryTop", vm.primaryTop)
        binding.builderView.setSlotItem("secondaryTop", vm.secondaryTop)
        binding.builderView.setSlotItem("primaryBottom", vm.primaryBottom)
        binding.builderView.setSlotItem("shoes", vm.shoes)

        // showItems needs both values, so it runs when either changes. Until both are non-null the
        // list is empty.
        vm.selectedTag.observe(viewLifecycleOwner) { showItems() }
        vm.closet.observe(viewLifecycleOwner) { showItems() }
        vm.logOutfitResponse.observe(viewLifecycleOwner) {
            // The overlay shows only while the request is loading, and success or error hides it
            // again.
            binding.progressOverlay?.root?.setVisibleOrGone(it.status == Resource.Status.LOADING)
            when (it.status) {
                Resource.Status.SUCCESS -> navigateSafe(TodaysOutfitExpFragmentDirections.showComplete())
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
     * The list is filtered by category. For example, if the tag primaryTop maps to categories with
     * ids a and b, only closet items whose category is a or b are shown.
     */
    private fun showItems() {
        val tag = vm.selectedTag.value
        val closet = vm.closet.value
        if (tag == null || closet == null) {
            binding.builderView.setItems(emptyList(), this)
            return
        }
        val wardrobe = vm.profile.value?.wardrobe ?: Wardrobe.both.toString()
        val categories = vm.closetCategoriesForTag(wardrobe, tag).map { it.id }
        binding.builderView.setItems(closet.items.filter { categories.contains(it.category) }, this)
    }

    fun onSaveItemsClicked() {
        // A click does nothing until the view model's canSave allows it.
        if (vm.canSave) {
            vm.logCustomOutfit()
        }
    }

    fun onCancelClicked() {
        vm.reset()
        // Resets first so the shared view model holds no half-built outfit. This path passes true
        // to dismiss, while the completion fragment passes false.
        findParentFragment(ExperienceDialog::class)?.dismiss(true)
    }

    override fun onHardwareBackClicked(): Boolean {
        onCancelClicked()
        // Returns true, so the back press counts as handled and goes no further.
        return true
    }

    /* TodaysOutfitExpOutfitBuilderView.Delegate */

    override fun onSlotSelected(tag: String?) {
        // A null tag means no slot is selected, and through the observer it empties the item list.
        vm.selectedTag.value = tag
    }

    override fun onSlotCleared(tag: String) {
        vm.deleteItem(tag)
    }

    /* OutfitBuilderItemAdapter.Delegate */

    override fun canSelectItem(item: ClosetViewItem, atPosition: Int) = !vm.isItemPending(item.id)

    override fun onItemSelected(item: ClosetViewItem, atPosition: Int) {
        // Items picked while no slot is selected are ignored.
        val tag = vm.selectedTag.value ?: return
        vm.itemSelected(item)
        // The slot view is updated directly as well, because setSlotItem is otherwise called only
        // in onViewCreated.
        binding.builderView.setSlotItem(tag, item)
    }
}
