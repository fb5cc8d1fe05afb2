/*
 * A screen in the add-item flow where the user picks closet items and finishes with the done
 * button or the hardware back button. Both paths call doneClicked. If the view model's bulk update
 * returns null, the screen exits at once with no change. Otherwise it only records analytics and
 * waits for the bulkUpdateResponse observer. On SUCCESS the observer closes the parent
 * AddItemDialog with closetWasChanged true. Selecting and deselecting items only queues adds and
 * removes in the view model.
 */
package com.calvenix.ui.closet

import android.content.Context

import androidx.lifecycle.Observer

import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.setVisibleOrGone

class AddItemFragment : BaseAddItemFragment(),
        HardwareBackListener,
        SearchItemsViewModel.SearchItemsViewModelDelegate {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsEvents.AddItemViewed().track(context);
    }

    override fun handleUserExited(wasClosetChanged: Boolean) {
        // This is null when the fragment is not hosted inside an AddItemDialog, and then exiting
        // does nothing.
        val dialog = findParentFragment(AddItemDialog::class)
        if (dialog !== null) {
            dialog.dismiss(wasClosetChanged)
        }
    }

    override fun configureObservers() {
        super.configureObservers()

        vm.bulkUpdateResponse.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // While the bulk update is running, the spinner shows and the done button and item
                // list are disabled.
                Resource.Status.LOADING -> {
                    binding.progressIndicator2.setVisibleOrGone(true)
                    binding.doneButton.setEnabled(false)
                    binding.itemRecycler.setEnabled(false)
                }
                // The controls are re-enabled so the user can try again, and the error message is
                // shown in a toast.
                Resource.Status.ERROR -> {
                    binding.progressIndicator2.setVisibleOrGone(false)

                    binding.doneButton.setEnabled(true)
                    binding.itemRecycler.setEnabled(true)

                    errorToast(
                            requireContext().getString(R.string.error),
                            it.message
                    )
                }
                Resource.Status.SUCCESS -> {
                    binding.progressIndicator2.setVisibleOrGone(false)

                    binding.doneButton.setEnabled(true)
                    binding.itemRecycler.setEnabled(true)

                    // Success is the only path that closes the dialog with closetWasChanged set to
                    // true.
                    handleUserExited(true)
                }
            }
        })
    }

    override fun doneClicked() {
        // A null result exits straight away with no change. A non-null pair is only used for
        // analytics, and closing waits for the observer.
        var analyicsObjects = vm.bulkUpdateClosetItems()

        if (analyicsObjects === null) {
            handleUserExited(false)
        } else {
            AnalyticsEvents.AddItemCompleted(
                    analyicsObjects.first,
                    analyicsObjects.second
            ).track(context);
        }
    }

    override fun searchClicked() {
        // The delegate is assigned before the base class opens search, so the search view model
        // calls back into this fragment.
        searchItemsViewModel.delegate = this
        super.searchClicked()
    }

    override fun onHardwareBackClicked(): Boolean {
        // Back is handled the same as done, and returning true consumes the event.
        doneClicked()
        return true
    }

    override fun shouldSelectItem(item: ClosetViewItem): Boolean {
        // An item counts as selected when it is in the selected capsule and not queued for
        // removal, or when it is queued to be added. For example, an item in the capsule that is
        // queued for removal shows as unselected.
        return if (vm.isItemInSelectedCapsule(item.id) && !vm.isItemPendingRemove(item.id)) {
            true
        } else vm.isItemPendingAdd(item.id)
    }

    override fun didSelectItem(item: ClosetViewItem) {
        vm.queueAddItem(item.id);
    }

    override fun didDeselectItem(item: ClosetViewItem) {
        vm.queueRemoveItem(item.id);
    }

    companion object {
        private const val TAG = "Closet::AddItemFragment"
    }

}
