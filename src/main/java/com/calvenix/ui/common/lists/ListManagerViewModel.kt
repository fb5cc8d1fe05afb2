package com.calvenix.ui.common.lists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.BaseOutfit
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.OutfitDetailUpdateRequest
import com.calvenix.data.source.remote.OutfitList
import com.calvenix.data.source.remote.OutfitListOutfit
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * State of the ListManager sheet: the user's outfit lists with the selected capsule's favourites
 * first, which of them hold the outfit (Save mode), and their order (Manage mode). Changes that
 * outlive the sheet (auto save, reordering) run outside the view model's scope.
 */
class ListManagerViewModel(
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils,
    private val outfit: BaseOutfit?
) : BaseViewModel(userRepository, appState, utils) {

    companion object {
        private const val FAVORITES_UUID = "favorites"
    }

    /**
     * Keys of the changes the sheet reports when it closes. Each value is a List<String>: list
     * uuids for the lists, capsule ids for the favourites.
     */
    enum class ChangeKey {
        AddLists,
        RemoveLists,
        FavoriteIn,
        UnfavoriteIn
    }

    private val closet = userRepository.closetRepo.observeCloset()

    val customerInfo: LiveData<CustomerInfo> = userRepository.observeCustomerInfo()

    private val selectedCapsuleId: String?
        get() = (closet.value?.profile ?: userRepository.observeProfile().value)?.selectedCapsuleId

    val selectedCapsuleName: String?
        get() = selectedCapsuleId?.let { closet.value?.getCapsule(it)?.name }

    /**
     * The favourites row (once the favourites are known) followed by the user's lists.
     */
    val observableLists: LiveData<List<OutfitList>> = MediatorLiveData<List<OutfitList>>().apply {
        val outfitLists = userRepository.observeOutfitLists()
        val favorites = userRepository.observeFavorites()
        val update = {
            value = listOfNotNull(favorites.value?.let { favoritesList(it) }) + (outfitLists.value ?: listOf())
        }
        addSource(outfitLists) { update() }
        addSource(favorites) { update() }
        // Keeps the closet loaded while the sheet shows, for the capsule's id and name
        addSource(closet) {}
    }

    /**
     * The lists as shown, in the user's order.
     */
    var lists: List<OutfitList> = listOf()
        private set

    private var orderChanged = false
    private val knownLists = mutableSetOf<String>()
    private val initiallySelected = mutableSetOf<String>()
    private val selected = mutableSetOf<String>()

    val createListOp = Operation<ListManagerViewModel, OutfitList>(this) { vm, name ->
        vm.userRepository.createOutfitList(name as String)
    }

    val renameListOp = RepeatableOperation<ListManagerViewModel, OutfitList>(this) { vm, data ->
        val (list, name) = data as Pair<*, *>
        vm.userRepository.renameOutfitList(list as OutfitList, name as String)
    }

    val copyListOp = RepeatableOperation<ListManagerViewModel, OutfitList>(this) { vm, list ->
        vm.userRepository.copyOutfitList(list as OutfitList)
    }

    val deleteListOp = RepeatableOperation<ListManagerViewModel, OutfitList>(this) { vm, list ->
        vm.userRepository.deleteOutfitList(list as OutfitList)
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.fetchOutfitLists()
            selectedCapsuleId?.let { userRepository.fetchFavorites(it) }
        }
    }

    private fun favoritesList(favorites: List<BaseOutfit>) = OutfitList(
        FAVORITES_UUID,
        utils.getString(R.string.list_menu_favorites_label),
        Date(0),
        favorites.map { OutfitListOutfit(it, Date(0)) },
        -1
    )

    fun isFavoritesList(list: OutfitList): Boolean = list.uuid == FAVORITES_UUID

    fun getFavoritesCount(): Int = userRepository.observeFavorites().value?.size ?: 0

    /**
     * Takes the new lists. A list seen for the first time is selected if it holds the outfit; an
     * order the user changed and has not committed yet is kept.
     */
    fun listsUpdated(newLists: List<OutfitList>) {
        for (list in newLists) {
            if (knownLists.add(list.uuid) && outfit != null && list.outfits.any { it.outfit.id == outfit.id }) {
                initiallySelected.add(list.uuid)
                selected.add(list.uuid)
            }
        }
        lists = if (orderChanged) {
            val order = lists.map { it.uuid }
            newLists.sortedBy { list -> order.indexOf(list.uuid).let { if (it < 0) Int.MAX_VALUE else it } }
        } else {
            newLists
        }
    }

    fun shouldSelectList(list: OutfitList): Boolean = selected.contains(list.uuid)

    fun listSelected(list: OutfitList) {
        selected.add(list.uuid)
    }

    fun listDeselected(list: OutfitList) {
        selected.remove(list.uuid)
    }

    /**
     * Moves a list while the user drags it; the favourites row stays first.
     */
    fun moveList(from: Int, to: Int) {
        if (isFavoritesList(lists[from]) || isFavoritesList(lists[to])) return
        lists = lists.toMutableList().apply { add(to, removeAt(from)) }
        orderChanged = true
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun reorderListsIfRequired() {
        if (!orderChanged) return
        orderChanged = false
        val order = lists.filterNot { isFavoritesList(it) }.map { it.uuid }
        GlobalScope.launch(Dispatchers.IO) {
            userRepository.reorderOutfitLists(order)
        }
    }

    /**
     * The outfit's changes since the sheet opened; with autoSave they are also sent now.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun handleAutoSave(autoSave: Boolean): Map<ChangeKey, Any> {
        val outfit = outfit ?: return emptyMap()
        val added = selected - initiallySelected
        val removed = initiallySelected - selected
        val capsuleId = selectedCapsuleId

        val changes = mutableMapOf<ChangeKey, Any>()
        added.filterNot { it == FAVORITES_UUID }.takeIf { it.isNotEmpty() }?.let { changes[ChangeKey.AddLists] = it }
        removed.filterNot { it == FAVORITES_UUID }.takeIf { it.isNotEmpty() }?.let { changes[ChangeKey.RemoveLists] = it }
        if (capsuleId != null && added.contains(FAVORITES_UUID)) changes[ChangeKey.FavoriteIn] = listOf(capsuleId)
        if (capsuleId != null && removed.contains(FAVORITES_UUID)) changes[ChangeKey.UnfavoriteIn] = listOf(capsuleId)

        if (autoSave && changes.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val request = OutfitDetailUpdateRequest(
                null,
                null,
                changes[ChangeKey.AddLists] as List<String>?,
                changes[ChangeKey.RemoveLists] as List<String>?,
                changes[ChangeKey.FavoriteIn] as List<String>?,
                changes[ChangeKey.UnfavoriteIn] as List<String>?
            )
            GlobalScope.launch(Dispatchers.IO) {
                userRepository.updateOutfitDetail(outfit.id, request)
                userRepository.fetchOutfitLists()
                capsuleId?.let { userRepository.fetchFavorites(it) }
            }
        }
        return changes
    }
}

/**
 * Builds the sheet's view model for the outfit the sheet was opened with.
 */
fun vmFactory(listManager: ListManager): (SavedStateHandle) -> ListManagerViewModel = {
    val repository = Injection.provideUserRepository(listManager.requireContext())
    ListManagerViewModel(repository, repository.appState, repository.utils, listManager.outfit)
}

/**
 * Drag to reorder the lists while editing; drags start from a row's handle. The favourites row
 * neither moves nor is passed.
 */
fun itemTouchCallback(listManager: ListManager): ItemTouchHelper.Callback =
    object : ItemTouchHelper.Callback() {
        private fun isFavorites(viewHolder: RecyclerView.ViewHolder): Boolean {
            val position = viewHolder.bindingAdapterPosition
            val lists = listManager.vm.lists
            return position !in lists.indices || listManager.vm.isFavoritesList(lists[position])
        }

        override fun isLongPressDragEnabled(): Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (!listManager.isEditing || isFavorites(viewHolder)) 0
            else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = !isFavorites(target)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
            listManager.vm.moveList(from, to)
            listManager.adapter.submitList(listManager.vm.lists)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }
