/*
 * A base view model that holds an outfit while it is built: four slot items keyed by category
 * constants, an accessory list and the current picker selection. All of this lives in the
 * SavedStateHandle, so it survives process recreation. Slot mutators copy the stored map, change
 * one entry, write the map back and then recompute the Next button flag. getClosetItems feeds the
 * pickers from the observed closet. logOutfit sends the finished outfit to the user repository and
 * reports loading, error or success through logOutfitResponse. capsuleId is lateinit, so it must
 * be assigned before logOutfit, or getClosetItems once the closet has loaded.
 */
package com.calvenix.ui.outfits

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Closet
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Item
import com.calvenix.data.Outfit
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseOutfitBuilderViewModel(
    protected val savedState: SavedStateHandle,
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    companion object {
        private const val PRIMARY_TOP = "primaryTop"
        private const val SECONDARY_TOP = "secondaryTop"
        private const val PRIMARY_BOTTOM = "primaryBottom"
        private const val SHOES = "shoes"
    }

    /** Keys under which the builder state is kept in [savedState]. */
    private enum class State {
        WORKING_OUTFIT,
        WORKING_ITEMS,
        ACCESSORIES,
        SELECTED_OUTFIT_BUILDER_ITEM,
        SELECTED_ACCESSORY_POSITION
    }

    lateinit var capsuleId: String
    var closet: LiveData<Closet> = closetRepository.observeCloset()
    val favorites: LiveData<List<BaseOutfit>> = userRepository.observeFavorites()
    var workingOutfit: SingleLiveEvent<Outfit> = SingleLiveEvent(savedState, State.WORKING_OUTFIT.name)

    /**
     * All four keys are present with null values, so an empty slot reads as null rather than
     * missing; clear restores this map.
     */
    private val _defaultWorkingItems: Map<String, Item?> = mapOf(
        PRIMARY_TOP to null, SECONDARY_TOP to null, PRIMARY_BOTTOM to null, SHOES to null
    )

    val nextButtonEnabled = ObservableBoolean(false)
    val clearButtonVisible = ObservableBoolean(false)
    var logOutfitResponse: SingleLiveEvent<Resource<HistoryOutfitItem>> = SingleLiveEvent()
    private var logOutfitJob: Job? = null

    /**
     * Falls back to the current moment when the repository holds no selected date.
     */
    val selectedDate: Date
        get() = userRepository.selectedUserOutfitDate.value ?: Date()

    var selectedOutfitBuilderItem: String?
        get() = savedState.get<String>(State.SELECTED_OUTFIT_BUILDER_ITEM.name)
        set(value) = savedState.set(State.SELECTED_OUTFIT_BUILDER_ITEM.name, value)

    var selectedAccessoryPosition: Int?
        get() = savedState.get<Int>(State.SELECTED_ACCESSORY_POSITION.name)
        set(value) = savedState.set(State.SELECTED_ACCESSORY_POSITION.name, value)

    /**
     * Reads fall back to the default map when nothing is saved yet. Writes replace the whole map,
     * so callers build a new map instead of changing the returned one.
     */
    protected var _workingItems: Map<String, Item?>
        get() = savedState.get(State.WORKING_ITEMS.name) ?: _defaultWorkingItems
        set(value) = savedState.set(State.WORKING_ITEMS.name, value)

    val workingItems: Map<String, Item?> get() = _workingItems

    fun addWorkingItem(category: String, item: Item) {
        // The stored map is read-only, so it is copied and changed here; assigning the new
        // instance through the setter is what writes it into savedState.
        val newItems = _workingItems.toMutableMap()
        newItems[category] = item
        _workingItems = newItems
        updateNextButtonEnabledState()
    }

    fun removeWorkingItem(category: String) {
        val newItems = _workingItems.toMutableMap()
        // The slot is set to null instead of being removed, so the map keeps its default shape and
        // the filterNotNull count simply skips it.
        newItems[category] = null
        _workingItems = newItems
        updateNextButtonEnabledState()
    }

    fun setWorkingItemsFromOutfit(outfit: BaseOutfit) {
        _workingItems = mapOf(
            PRIMARY_TOP to outfit.primaryTop,
            SECONDARY_TOP to outfit.secondaryTop,
            PRIMARY_BOTTOM to outfit.primaryBottom,
            SHOES to outfit.shoes
        )
        // A null accessory list from the outfit is stored as an empty list.
        accessories = outfit.accessories ?: emptyList()
        updateNextButtonEnabledState()
    }

    val primaryTop: Item? get() = workingItems[PRIMARY_TOP]
    val secondaryTop: Item? get() = workingItems[SECONDARY_TOP]
    val primaryBottom: Item? get() = workingItems[PRIMARY_BOTTOM]
    val shoes: Item? get() = workingItems[SHOES]

    var accessories: List<ClosetViewItem>
        get() = savedState.get(State.ACCESSORIES.name) ?: emptyList()
        set(value) = savedState.set(State.ACCESSORIES.name, value)

    open fun clear() {
        selectedOutfitBuilderItem = null
        selectedAccessoryPosition = null
        _workingItems = _defaultWorkingItems
        accessories = emptyList()
        // The button flags are reset directly here rather than through
        // updateNextButtonEnabledState.
        nextButtonEnabled.set(false)
        clearButtonVisible.set(false)
    }

    /**
     * Only the slot items are counted, not accessories. For example, shoes alone gives size 1 and
     * enables the button, while four null slots give 0 and disable it.
     */
    protected open fun updateNextButtonEnabledState() {
        val size = _workingItems.values.filterNotNull().size
        nextButtonEnabled.set(size in 1..4)
    }

    fun getClosetItems(categories: List<String>, group: String? = null): List<Item> {
        // An empty list is returned while the closet has not loaded yet.
        if (closet.value == null) {
            return emptyList()
        }

        // An item is kept only if its category is one of those requested and its id appears in the
        // capsule. If the capsule is not found, the null-safe check yields null and nothing
        // matches. Results follow the order of the categories list.
        val capsule = closet.value!!.getCapsule(capsuleId)
        var items = categories.flatMap { category ->
            closet.value!!.items.filter { it.category == category && capsule?.items?.contains(it.id) == true }
        }

        if (group != null) {
            // Items with no style are dropped whenever a group is given.
            items = items.filter { it.style?.group == group }.toMutableList()
        }

        return items
    }

    fun logOutfit(outfit: Outfit) {
        // This prevents duplicate submissions while a request is already loading or its job is
        // still running.
        if (logOutfitResponse.isLoading || logOutfitJob?.isActive == true) {
            return
        }
        logOutfitJob = viewModelScope.launch(Dispatchers.IO) {
            logOutfitResponse.setLoading()
            val response = userRepository.logOutfit(outfit, selectedDate, capsuleId)

            if (response.isError()) {
                logOutfitResponse.setError(response.message)
            } else {
                // A non-error response is expected to carry data here.
                logOutfitResponse.postSuccess(response.data!!)
            }
        }
    }
}
