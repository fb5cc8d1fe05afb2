/*
 * Shows one outfit inside a parent OutfitDetailDialog and lets the user wear or schedule it, edit
 * it, add it to lists, save, and read or enter stylist notes. It works with two activity-scoped
 * view models: the detail ViewModel, which loads and saves this outfit, and the outfits ViewModel,
 * which holds the selected date, wear history and edit or log permissions. onCreateView passes the
 * fragment arguments into the detail view model and clears its outfit; onViewCreated then observes
 * the load and save responses and starts the load. Child dialogs report back through the delegate
 * callbacks, and every exit goes through dismiss, which closes the parent dialog.
 */
package com.calvenix.ui.outfits.detail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.FragmentOutfitDetailBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.getWindowHeight
import com.calvenix.ui.common.lists.ListManager
import com.calvenix.ui.common.lists.ListManagerViewModel
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.outfits.editor.EditOutfitsDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.isSameDay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date

class OutfitDetail :
    Fragment(),
    HardwareBackListener,
    ListManager.Delegate,
    EditOutfitsDialog.Delegate {
    private var _binding: FragmentOutfitDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentOutfitDetailBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so each opening of this fragment reuses the same instance and its
     * earlier state.
     */
    val vm by lazy {
        val factory =
            BaseViewModelFactory {
                val repository = Injection.provideUserRepository(requireActivity())
                ViewModel(repository, repository.appState, repository.utils)
            }
        ViewModelProvider(requireActivity(), factory)[ViewModel::class.java]
    }

    /**
     * Built on first access and captures whatever initialOutfit holds then; onListsClicked is the
     * only place here that touches it.
     */
    val listManager by lazy {
        ListManager.newInstance(ListManager.Mode.Save, false, vm.initialOutfit.get()?.asBaseOutfit())
    }

    /**
     * Shares selectedDate, history, affectedOutfit and the permission flags with the rest of the
     * activity through activity scope.
     */
    val outfitsViewModel by lazy {
        val factory =
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                com.calvenix.ui.outfits.ViewModel<com.calvenix.ui.outfits.ViewModel.Delegate>(
                    closetRepository,
                    userRepository,
                    newsRepository,
                    userRepository.appState,
                    userRepository.utils,
                )
            }
        ViewModelProvider(requireActivity(), factory)[com.calvenix.ui.outfits.ViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Log.d("OutfitDetail", "onCreateView")
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_outfit_detail, container, false)
        binding.vm = vm
        binding.fragment = this

        // requireArguments throws if the fragment was created without arguments; a missing key
        // just leaves the id null.
        vm.outfitId = requireArguments().getString("outfitId")
        vm.openedFromListId = requireArguments().getString("openedFromListId")

        // Clearing is needed because vm outlives this fragment; until the new load succeeds, edit
        // and wear return early instead of acting on the previous outfit.
        vm.initialOutfit.set(null)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.outfitView.showMoreAccessoriesEnabled = true

        // The label depends only on the selected date: if it is today the button reads wear, and
        // if it is any other day, such as tomorrow, it reads schedule.
        binding.wearOutfitButton.setText(getString(if (isSameDay(outfitsViewModel.selectedDate, Date())) R.string.wear_outfit else R.string.schedule_outfit))

        // Disabled when history already has this outfit logged on the selected date; if history
        // has not loaded yet, the button stays enabled.
        val wearEnabled = outfitsViewModel.history.value?.none { it.outfit.id == vm.outfitId && isSameDay(it.logged, outfitsViewModel.selectedDate) } ?: true
        binding.wearOutfitButton.isEnabled = wearEnabled

        vm.isLoading.set(true)
        vm.getOutfit.response.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // Assumes a SUCCESS resource always carries data.
                val outfit = resource.data!!

                binding.outfitView.setOutfit(outfit)

                vm.configureData(outfit, outfitsViewModel)

                if (vm.actingAsStylist.get()) {
                    binding.stylistNotesAvatar.setData(vm.loggedInProfile.value?.photo, vm.loggedInProfile.value?.name)
                }
                // Viewers who are not the stylist see the notes card only when notes are
                // non-blank; a stylist sees the input container instead.
                val notesVisible = (!vm.actingAsStylist.get() && !outfit.stylistNotes.isNullOrBlank())
                binding.stylistNotesCard.setVisibleOrGone(notesVisible)
                // Falls back to the literal name "Stylist" when the outfit has no stylist.
                binding.stylistNotesHeader.text = getString(R.string.stylist_says, outfit.stylist?.name ?: "Stylist")
                binding.stylistNotesInputContainer.setVisibleOrGone(vm.actingAsStylist.get())
                binding.stylistAvatar.setData(outfit.stylist?.photo, outfit.stylist?.name)
            } else if (resource.status == Resource.Status.ERROR) {
                errorToast(resource)
                vm.isLoading.set(false)
                dismiss()
            }
        }
        vm.getOutfit.request()

        vm.saveOperation.response.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // Posts the pair to the shared affectedOutfit before closing; the !! requires the
                // outfit to have been set after loading.
                outfitsViewModel.affectedOutfit.postValue(Pair(true, vm.initialOutfit.get()!!))
                vm.isLoading.set(false)
                dismiss()
            } else if (resource.status == Resource.Status.ERROR) {
                errorToast(resource)
                vm.isLoading.set(false)
            }
        }

        // bottom sheet layout
        val layoutParams = binding.bottomSheet.layoutParams
        // The sheet is sized to half the window, for example 1000 px on a 2000 px window.
        layoutParams.height = getWindowHeight() * 50 / 100
        binding.bottomSheet.layoutParams = layoutParams

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // Only sliding matters here: each slide step moves the top layout so it stays clear of the
        // sheet.
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    updateConstraintLayoutHeight(slideOffset)
                }
            },
        )
    }

    /**
     * Margin is the distance from the sheet's top to the window bottom plus 40; with a 2000 px
     * window and the sheet at y 1000 it is 1040. The constraint set is cloned and reapplied on
     * every slide step.
     */
    private fun updateConstraintLayoutHeight(bottomSheetOffset: Float) {
        val sheetTop = binding.bottomSheet.y
        // keep the top layout's bottom edge just above the sheet
        val margin = (getWindowHeight() - sheetTop + 40).toInt()

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.wrapperConstraintLayout)
        constraintSet.setMargin(
            R.id.topConstraintLayout,
            ConstraintSet.BOTTOM,
            margin,
        )
        constraintSet.applyTo(binding.wrapperConstraintLayout)
    }

    fun onEditClicked() {
        // Users without edit permission get the upgrade dialog and no editor.
        if (!outfitsViewModel.userCanEditOutfit) {
            showUpgradeDialog(UpgradeDialogType.OUTFIT_EDIT)
            return
        }

        val outfit = vm.initialOutfit.get() ?: return

        val dialog =
            EditOutfitsDialog.newInstance(
                BaseOutfit.from(outfit),
                outfitsViewModel.selectedCapsuleId,
                true,
                vm.openedFromListId,
            )
        // Results come back to this fragment through onDismissed and wasCancelled, since it
        // implements the editor's delegate.
        dialog.show(this.childFragmentManager, dialog.tag)
    }

    fun onWearClicked() {
        if (!outfitsViewModel.userCanLogOutfit) {
            showUpgradeDialog(UpgradeDialogType.OUTFIT_LOG)
            return
        }

        val outfit = vm.initialOutfit.get() ?: return

        // The button is disabled right away, matching the same-day check made when the view was
        // created.
        outfitsViewModel.logOutfit(outfit, outfitsViewModel.selectedDate)
        binding.wearOutfitButton.isEnabled = false
    }

    fun onListsClicked() {
        // Prevents showing a second list picker while one is already attached.
        val existingPickers = childFragmentManager.fragments.filter { it is ListManager }
        if (existingPickers.none()) {
            listManager.show(childFragmentManager, listManager.tag)
        }
    }

    fun onSaveClicked() {
        vm.isLoading.set(true)
        vm.saveOperation.request()
    }

    fun onBackClicked() {
        // A null dirty flag counts as clean and closes at once; with unsaved changes the user must
        // confirm, and choosing no keeps the detail open.
        if (vm.isDirty.get() == true) {
            MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.unsaved_changes))
                .setIcon(R.drawable.ic_save)
                .setPositiveButton(R.string.yes) { _, _ ->
                    dismiss()
                }
                .setNegativeButton(R.string.no) { _, _ -> }
                .show()

            return
        }

        dismiss()
    }

    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        // Always reports the back press as handled, so the confirmation flow above decides whether
        // to close.
        return true
    }

    private fun dismiss() {
        // Does nothing if this fragment is not hosted inside an OutfitDetailDialog.
        findParentFragment(OutfitDetailDialog::class)?.dismiss()
    }

    override fun managerWasClosed(
        listManager: ListManager,
        changes: Map<ListManagerViewModel.ChangeKey, Any>,
    ) {
        // The list changes collected by the picker go to the view model.
        vm.applyListManagerChanges(changes)
    }

    override fun onDismissed(
        dialog: EditOutfitsDialog,
        newOutfit: Outfit?,
    ) {
        // if there's a new outfit, display it in the detail
        if (newOutfit != null) {
            // A null outfit means the editor produced no new outfit, so the shown and stored
            // outfit stay as they were.
            binding.outfitView.setOutfit(newOutfit, 500, 500)

            vm.replaceOutfit(newOutfit)
        }
    }

    override fun wasCancelled(dialog: EditOutfitsDialog) {
    }
}
