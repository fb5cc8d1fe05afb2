/*
 * Keeps one outfit's detail screen state. After the outfit loads, configureData fills the editable
 * fields from it and from the outfits tab's view model, then starts watching them. Any change to
 * notes, stylist notes or favourite, any list manager change, and any replacement by an edited
 * outfit sets isDirty, and all edits stay local. saveOperation turns them into one
 * OutfitDetailUpdateRequest and swaps a replaced outfit into the list it was opened from. It then
 * fetches lists and favourites again.
 */
package com.calvenix.ui.outfits.detail

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Outfit
import com.calvenix.data.Profile
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.OutfitDetailResponse
import com.calvenix.data.source.remote.OutfitDetailUpdateRequest
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.lists.ListManagerViewModel
import com.calvenix.utils.Utils

/**
 * One outfit's detail: its notes, the stylist's notes and whether it is a favourite or in lists.
 * Edits are kept until saved.
 */
class ViewModel(
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    companion object {
        /**
         * openedFromListId of an outfit opened from the favourites.
         */
        const val FAVORITES_LIST_ID = "favs"
    }

    /**
     * Id of the outfit shown; replaceOutfit moves it to the new outfit.
     */
    var outfitId: String? = null
    /**
     * The list the outfit was opened from, or FAVORITES_LIST_ID; save uses it to put a replaced
     * outfit in place.
     */
    var openedFromListId: String? = null

    val initialOutfit = ObservableField<Outfit?>()

    val isLoading = ObservableBoolean(false)
    val isDirty = ObservableBoolean(false)
    /**
     * True while the logged-in user acts as someone else; only then are stylist notes sent.
     */
    val actingAsStylist = ObservableBoolean(false)
    val isFavorite = ObservableBoolean(false)

    val notes = ObservableField<String>("")
    val stylistNotes = ObservableField<String>("")
    val inListsLabel = ObservableField<String>("")

    val loggedInProfile: LiveData<Profile> = userRepository.observeLoggedInUserProfile()

    /**
     * Capsule in which a favourite toggle is applied, taken from the outfits tab in configureData.
     */
    private var capsuleId: String? = null
    /**
     * Favourite state at configure time; save compares it with isFavorite to detect a toggle.
     */
    private var wasFavorite = false
    /**
     * Id of the outfit before the first replacement; null when none was made.
     */
    private var replacedOutfitId: String? = null
    /**
     * Latest list manager changes per key, each a list of ids; a later change for the same key
     * overwrites the earlier one.
     */
    private val listChanges = mutableMapOf<ListManagerViewModel.ChangeKey, List<String>>()

    /**
     * Marks the detail dirty on any change to a property it is attached to.
     */
    private val dirtyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isDirty.set(true)
        }
    }

    /**
     * Returns an error resource when no outfitId is set.
     */
    val getOutfit = Operation(this) { vm, _ ->
        vm.outfitId?.let { vm.userRepository.getOutfitDetail(it) } ?: Resource.error("No outfit", null)
    }

    val saveOperation = Operation(this) { vm, _ -> vm.save() }

    /**
     * Shows the loaded outfit; what the user changes from here on makes the detail dirty.
     */
    fun configureData(outfit: OutfitDetailResponse, outfitsVM: com.calvenix.ui.outfits.ViewModel<*>) {
        // Callbacks come off first, so filling the fields below does not mark the detail dirty and
        // a repeated call does not attach them twice.
        listOf<Observable>(notes, stylistNotes, isFavorite).forEach { it.removeOnPropertyChangedCallback(dirtyCallback) }
        initialOutfit.set(outfit)
        capsuleId = outfitsVM.selectedCapsuleId
        // Favourite when the outfits tab's favourites hold this id; false while they are not
        // loaded.
        wasFavorite = outfitsVM.favorites.value?.any { it.id == outfit.id } == true
        notes.set(outfit.notes ?: "")
        stylistNotes.set(outfit.stylistNotes ?: "")
        isFavorite.set(wasFavorite)
        actingAsStylist.set(appState.impersonatedUser != null)
        // Edits made for an earlier outfit are dropped.
        listChanges.clear()
        replacedOutfitId = null
        updateListsLabel()
        isLoading.set(false)
        isDirty.set(false)
        // Watching starts only now, after every field holds the loaded value.
        listOf<Observable>(notes, stylistNotes, isFavorite).forEach { it.addOnPropertyChangedCallback(dirtyCallback) }
    }

    /**
     * The names of the lists that hold the outfit, with the changes not saved yet.
     */
    private fun updateListsLabel() {
        // Falls back to outfitId until an outfit is shown.
        val id = initialOutfit.get()?.id ?: outfitId
        val added = listChanges[ListManagerViewModel.ChangeKey.AddLists] ?: listOf()
        val removed = listChanges[ListManagerViewModel.ChangeKey.RemoveLists] ?: listOf()
        // A list is named when it holds the outfit or is being added, and left out when it is
        // being removed. Example: the outfit is in A, and the changes add B and remove A, so the
        // label reads B.
        val names = userRepository.observeOutfitLists().value
            ?.filter { list -> (list.outfits.any { it.outfit.id == id } || added.contains(list.uuid)) && !removed.contains(list.uuid) }
            ?.map { it.name } ?: listOf()
        // With no list named, the label shows the save prompt string.
        inListsLabel.set(names.joinToString(", ").ifEmpty { utils.getString(R.string.list_menu_save_title) })
    }

    /**
     * Empty changes leave the state, including isDirty, as it was.
     */
    fun applyListManagerChanges(changes: Map<ListManagerViewModel.ChangeKey, Any>) {
        if (changes.isEmpty()) return
        // Each value must be a List; the cast checks that, but not the element type.
        @Suppress("UNCHECKED_CAST")
        changes.forEach { (key, value) -> listChanges[key] = value as List<String> }
        when {
            // When both FavoriteIn and UnfavoriteIn are present, FavoriteIn wins.
            changes.containsKey(ListManagerViewModel.ChangeKey.FavoriteIn) -> isFavorite.set(true)
            changes.containsKey(ListManagerViewModel.ChangeKey.UnfavoriteIn) -> isFavorite.set(false)
        }
        updateListsLabel()
        isDirty.set(true)
    }

    /**
     * The outfit was edited into a new one; saving puts it in place of the old one in the list it
     * was opened from.
     */
    fun replaceOutfit(outfit: Outfit) {
        // Only the first replacement is recorded. So after A is edited into B and B into C, saving
        // puts C where A was.
        if (replacedOutfitId == null) replacedOutfitId = initialOutfit.get()?.id ?: outfitId
        initialOutfit.set(outfit)
        outfitId = outfit.id
        isDirty.set(true)
    }

    private suspend fun save(): Resource<OutfitDetailResponse> {
        // Without an outfit id, save returns an error and sends nothing.
        val id = outfitId ?: return Resource.error("No outfit", null)
        // Explicit favourite changes from the list manager win; otherwise a toggle away from
        // wasFavorite applies in capsuleId. Example: not a favourite before, a favourite now, no
        // list change: favoriteIn is the capsule and unfavoriteIn is null.
        val favoriteIn = listChanges[ListManagerViewModel.ChangeKey.FavoriteIn]
            ?: capsuleId?.takeIf { isFavorite.get() && !wasFavorite }?.let { listOf(it) }
        val unfavoriteIn = listChanges[ListManagerViewModel.ChangeKey.UnfavoriteIn]
            ?: capsuleId?.takeIf { !isFavorite.get() && wasFavorite }?.let { listOf(it) }
        // Keys with no change are sent as null, and stylist notes only while acting as stylist.
        val request = OutfitDetailUpdateRequest(
            notes.get(),
            if (actingAsStylist.get()) stylistNotes.get() else null,
            listChanges[ListManagerViewModel.ChangeKey.AddLists],
            listChanges[ListManagerViewModel.ChangeKey.RemoveLists],
            favoriteIn,
            unfavoriteIn
        )
        val oldId = replacedOutfitId
        val listId = openedFromListId
        // The swap is skipped when there was no replacement, no source list, or the outfit came
        // from favourites. It also needs that list to be loaded.
        if (oldId != null && listId != null && listId != FAVORITES_LIST_ID) {
            userRepository.observeOutfitLists().value?.firstOrNull { it.uuid == listId }?.let { list ->
                userRepository.replaceInList(list, oldId, id)
            }
        }
        // Lists and favourites are fetched again whatever the update returned.
        return userRepository.updateOutfitDetail(id, request).also {
            userRepository.fetchOutfitLists()
            capsuleId?.let { userRepository.fetchFavorites(it) }
        }
    }
}
