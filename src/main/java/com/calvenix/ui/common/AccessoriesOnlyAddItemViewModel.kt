/*
 * Holds the accessories picked for an outfit as a pending list matched by item id. setOutfit seeds
 * the list from an outfit, and the add and remove calls edit it. Each change posts true to a
 * single-event notifier so that an observer can react once. isItemPendingAdd lets pickers mark the
 * items already chosen.
 */
package com.calvenix.ui.common

import com.calvenix.data.AppState
import com.calvenix.data.ClosetCategory
import com.calvenix.data.Outfit
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.utils.Utils

class AccessoriesOnlyAddItemViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    /**
     * Changes are posted with postValue, so the event can be set from any thread and is delivered
     * on the main thread.
     */
    val accessoryChangeNotifier = SingleLiveEvent<Boolean>()
    var initialCategory: ClosetCategory? = null
    /**
     * removePendingAccessory replaces this list with a new object, so any reference taken earlier
     * stops reflecting later changes.
     */
    var pendingAccessories = mutableListOf<ClosetViewItem>()
        private set

    private var outfit: Outfit? = null

    fun setOutfit(outfit: Outfit) {
        this.outfit = outfit
        // The outfit's accessories replace whatever was pending before.
        pendingAccessories.clear()
        outfit.accessories?.let { pendingAccessories.addAll(it) }
    }

    fun clear() {
        pendingAccessories.clear()
    }

    fun addPendingAccessory(accessory: ClosetViewItem) {
        // An accessory whose id is already pending is ignored and triggers no notification.
        val pendingAccessory = pendingAccessories.find { it.id == accessory.id }
        if (pendingAccessory == null) {
            pendingAccessories.add(accessory)
            accessoryChangeNotifier.postValue(true)
        }
    }

    fun removePendingAccessory(accessory: ClosetViewItem) {
        // The notifier fires even when no pending item had this id.
        pendingAccessories = pendingAccessories.filter { it.id != accessory.id }.toMutableList()
        accessoryChangeNotifier.postValue(true)
    }

    fun isItemPendingAdd(itemId: Int): Boolean {
        return pendingAccessories.any { it.id == itemId }
    }
}
