/*
 * Mediates between the remote clothes service and the local closet DAO for closets, capsules and
 * items, and returns each result wrapped in a Resource by ResponseHandler. Most write methods call
 * the service with appState.authHeader first and then copy the server's answer into closetDao. The
 * storage and delete methods change the local store first and then tell the service. Closet
 * observation runs through a switchMap on _closetUserId, whose cached LiveData clear() drops and
 * refreshLiveData() re-triggers. Nearly every method needs appState.userId and authHeader set;
 * inside try blocks a null there becomes an error Resource instead of a crash.
 */
package com.calvenix.data.source

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.Closet
import com.calvenix.data.Item
import com.calvenix.data.source.local.ClosetDao
import com.calvenix.data.source.local.DaoFactory
import com.calvenix.data.source.local.Database
import com.calvenix.data.source.local.NewsDao
import com.calvenix.data.source.local.ProfileDao
import com.calvenix.data.source.local.StylistDao
import com.calvenix.data.source.remote.BulkUpdateClosetItemsRequest
import com.calvenix.data.source.remote.CapsuleAnalytics
import com.calvenix.data.source.remote.CapsuleOverviewResponse
import com.calvenix.data.source.remote.ClothesService
import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.ResponseHandler
import com.calvenix.data.source.remote.SearchResults
import com.calvenix.data.source.remote.UpdateItemDTO
import com.calvenix.utils.Utils
import kotlinx.coroutines.runBlocking
import java.util.Date
import java.util.UUID
import kotlin.reflect.KClass

class ClosetRepository(val daoFactory: DaoFactory, val clothesApi: ClothesService, val appState: AppState, val utils: Utils) {
    companion object {
        private const val TAG = "ClosetRepository"
    }

    /**
     * Shared by every remote call below, turning either a value or a caught exception plus a label
     * into a Resource.
     */
    val responseHandler = ResponseHandler()

    // Picks the DAO from the database that matches the requested class
    val closetDao: ClosetDao by lazy {
        val instance = Database.getInstance(daoFactory.context)
        // daoClass is fixed here, so the when resolves to instance.closetDao(); the database is
        // looked up from daoFactory.context only on first access.
        val daoClass: KClass<*> = ClosetDao::class
        when (daoClass) {
            ProfileDao::class -> instance.profileDao() as ClosetDao
            ClosetDao::class -> instance.closetDao() as ClosetDao
            NewsDao::class -> instance.newsDao() as ClosetDao
            StylistDao::class -> instance.stylistDao() as ClosetDao
            else -> throw RuntimeException("Invalid DAO class: $daoClass")
        }
    }

    // Picks the DAO from the database that matches the requested class
    val profileDao: ProfileDao by lazy {
        val instance = Database.getInstance(daoFactory.context)
        // As with closetDao, the fixed class makes the when return instance.profileDao(),
        // evaluated lazily once.
        val daoClass: KClass<*> = ProfileDao::class
        when (daoClass) {
            ProfileDao::class -> instance.profileDao() as ProfileDao
            ClosetDao::class -> instance.closetDao() as ProfileDao
            NewsDao::class -> instance.newsDao() as ProfileDao
            StylistDao::class -> instance.stylistDao() as ProfileDao
            else -> throw RuntimeException("Invalid DAO class: $daoClass")
        }
    }

    /**
     * Drives observeCloset: a null value means fall back to appState.userId at the moment of
     * emission, and every posted value makes the switchMap query the DAO again.
     */
    private val _closetUserId = MutableLiveData<Int?>(null)

    suspend fun getCapsule(id: String) = closetDao.getCapsule(appState.userId!!, id)

    /**
     * Cached so every caller of observeCloset shares one LiveData until clear() resets it.
     */
    private var _closet: LiveData<Closet>? = null
    fun observeCloset(): LiveData<Closet> {
        if (_closet == null) {
            // The lambda runs on each _closetUserId emission; with a null id and no
            // appState.userId the !! throws.
            _closet = _closetUserId.switchMap { userId ->
                closetDao.getCloset(userId ?: appState.userId!!)
            }
        }

        return _closet!!
    }

    private var _loggedInUserCloset: LiveData<Closet>? = null
    fun observeLoggedInUserCloset(): LiveData<Closet> {
        if (_loggedInUserCloset == null) {
            // The id is read only on the first call, so later changes to loggedInUserId are not
            // seen until clear() drops this cache.
            _loggedInUserCloset = closetDao.getCloset(appState.loggedInUserId!!)
        }

        return _loggedInUserCloset!!
    }

    /**
     * Logs the DAO out, then discards both cached LiveData objects so the next observe calls build
     * fresh ones, and resets the id source to null.
     */
    suspend fun clear() {
        closetDao.logout()
        _closet = null
        _loggedInUserCloset = null
        _closetUserId.postValue(null)
    }

    fun refreshLiveData() {
        // Posting the id, even an unchanged one, makes observeCloset's switchMap call
        // closetDao.getCloset again, now with an explicit id instead of the fallback.
        _closetUserId.postValue(appState.userId!!)
    }

    /**
     * Reads a one-off snapshot of the closet, not the observed LiveData, and counts its items.
     */
    suspend fun closetItemCount() = closetDao.getClosetNonLiveData(appState.userId!!).items.count()

    suspend fun searchItems(identifier: UUID?, capsuleId: String?, filters: Map<String, String>?, limit: Int, offset: Int, sortInClosetFirst: Boolean, includeAccessories: Boolean): Resource<SearchResults<ItemSearchResult>> {
        try {
            // A null filter map is sent as an empty map; the caller's identifier is then set on
            // the results object so it travels back with them.
            val results = clothesApi.searchItems(appState.authHeader!!, capsuleId, filters ?: mapOf(), limit, offset, sortInClosetFirst, includeAccessories)
            results.identifier = identifier
            return responseHandler.handleSuccess(results)
        } catch (e: Exception) {
            return responseHandler.handleException(e, "searchItems")
        }
    }

    /**
     * Fetches results by a ready-made url; unlike the other overload, it sets no identifier on the
     * results.
     */
    suspend fun searchItems(url: String?): Resource<SearchResults<ItemSearchResult>> {
        try {
            val results = clothesApi.searchItems(appState.authHeader!!, url=url)
            return responseHandler.handleSuccess(results)
        } catch (e: Exception) {
            return responseHandler.handleException(e, "searchItems_url")
        }
    }

    suspend fun bulkUpdateClosetItems(capsuleId: String?, additions: List<Int>?, deletions: List<Int>?): Resource<Closet> {
        Log.d(TAG, "Begin bulkUpdateClosetItems")

        // Null addition or deletion lists are passed to ClothesService.ids as they are.
        val request = BulkUpdateClosetItemsRequest(ClothesService.ids(additions), ClothesService.ids(deletions))

        val response = try {
            val results = clothesApi.bulkUpdateClosetItems(appState.authHeader!!, capsuleId, request)
            // A null capsuleId targets Capsule.CLOSET locally, and the local update uses the
            // additions and removals the server returned, not the lists that were sent.
            val closet = closetDao.bulkUpdateItems(appState.userId!!, capsuleId ?: Capsule.CLOSET, results.additions, results.removals)
            responseHandler.handleSuccess(closet)
        } catch (e: Exception) {
            responseHandler.handleException<Closet>(e, "bulkUpdateClosetItems")
        } finally {
            // Runs whether the update succeeded or threw, so the end marker is always logged.
            Log.d(TAG, "End bulkUpdateCLosetItems")
        }

        return response
    }

    suspend fun renameCapsule(capsule: Capsule, newName: String): Resource<List<Capsule>> {
        val params = mapOf("name" to newName)

        return try {
            // The server is renamed first; if it throws, the local capsule keeps its old name.
            val result = clothesApi.renameCapsule(appState.authHeader!!, capsule.id, params)
            closetDao.renameCapsule(appState.userId!!, capsule.id, newName)
            responseHandler.handleSuccess(result.capsules)
        } catch (e: Exception) {
            responseHandler.handleException<List<Capsule>>(e, "renameCapsule")
        }
    }

    suspend fun deleteCapsule(capsule: Capsule): Resource<List<Capsule>> {
        return try {
            val result = clothesApi.deleteCapsule(appState.authHeader!!, capsule.id)
            // The local capsule is deleted only after the server delete returns, and the server's
            // remaining capsule list is what the caller gets.
            closetDao.deleteCapsule(capsule)
            responseHandler.handleSuccess(result.capsules)
        } catch (e: Exception) {
            responseHandler.handleException<List<Capsule>>(e,"deleteCapsule")
        }
    }

    suspend fun createCapsule(name: String, items: List<Int>? = null): Resource<Capsule> {
        val params = mapOf("name" to name)

        return try {
            val newCapsules = clothesApi.createCapsule(appState.authHeader!!, params)
            // The newly created capsule is taken as the last of the returned capsules; an empty
            // list throws NoSuchElementException, which the catch turns into an error.
            val capsule = newCapsules.capsules.last()
            capsule.items = items ?: listOf()
            capsule.userId = appState.userId
            // The capsule is stored locally before any item association, so if the bulk update
            // below throws it stays in the DAO while the caller gets an error.
            closetDao.insertCapsule(capsule)

            // If items were included in the creation request, notify the backend about the association
            if (items != null) {
                val request = BulkUpdateClosetItemsRequest(ClothesService.ids(items), listOf())
                val results = clothesApi.bulkUpdateClosetItems(appState.authHeader!!, capsule.id, request)
                closetDao.updateCapsuleItems(appState.userId!!, capsule.id, results.additions, results.removals)
                capsule.items = items
            }

            responseHandler.handleSuccess(capsule)
        } catch (e: Exception) {
            responseHandler.handleException<Capsule>(e, "createCapsule")
        }
    }

    suspend fun cloneCapsule(capsuleId: String): Resource<Capsule> {
        return try {
            val capsule = clothesApi.cloneCapsule(appState.authHeader!!, capsuleId)
            // The clone's item list is copied from the locally stored source capsule; if the
            // source is not stored locally, the clone is returned but not inserted.
            val cloned = closetDao.getCapsule(appState.userId!!, capsuleId)
            if (cloned != null) {
                capsule.items = cloned.items
                capsule.userId = appState.userId
                closetDao.insertCapsule(capsule)
            }
            responseHandler.handleSuccess(capsule)
        } catch (e: Exception) {
            responseHandler.handleException<Capsule>(e, "cloneCapsule")
        }
    }

    suspend fun getCapsuleOverview(capsuleId: String, forDate: Date): Resource<CapsuleOverviewResponse> {
        return try {
            // The date is sent as the string ClothesService.dateString produces, not as a Date.
            val dateStr = ClothesService.dateString(forDate)
            val response = clothesApi.getCapsuleOverview(appState.authHeader!!, capsuleId, dateStr)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException<CapsuleOverviewResponse>(e, "getCapsuleOverview")
        }
    }

    suspend fun moveToStorage(item: Item): Resource<Unit> {
        return try {
            // The local change comes first, so if the service call then throws, the item stays
            // moved locally and an error is returned; removeFromStorage and deleteItem follow the
            // same order.
            closetDao.moveToStorage(appState.userId!!, item)
            clothesApi.moveToStorage(appState.authHeader!!, ClothesService.id(item.id))
            responseHandler.handleSuccess(Unit)
        } catch (e: Exception) {
            responseHandler.handleException<Unit>(e, "moveToStorage")
        }
    }

    suspend fun removeFromStorage(item: Item): Resource<Unit> {
        return try {
            closetDao.removeFromStorage(appState.userId!!, item)
            clothesApi.removeFromStorage(appState.authHeader!!, ClothesService.id(item.id))
            responseHandler.handleSuccess(Unit)
        } catch (e: Exception) {
            responseHandler.handleException<Unit>(e, "removeFromStorage")
        }
    }

    suspend fun deleteItem(item: Item): Resource<Unit> {
        return try {
            closetDao.deleteItem(appState.userId!!, item)
            clothesApi.deleteItemPermanently(appState.authHeader!!, ClothesService.id(item.id))
            responseHandler.handleSuccess(Unit)
        } catch (e: Exception) {
            responseHandler.handleException<Unit>(e, "deleteItem")
        }
    }

    suspend fun getItemDetails(id: Int): Resource<Item> {
        return try {
            val item = clothesApi.getItemDetails(appState.authHeader!!, id)
            // The fetched item is tagged with the current user before it overwrites the local
            // copy.
            item.userId = appState.userId
            closetDao.updateItem(item)
            responseHandler.handleSuccess(item)
        } catch (e: Exception) {
            responseHandler.handleException<Item>(e, "getItemDetails")
        }
    }

    /**
     * Returns the updated item, its old id and its new id, or null when the id is unchanged. For
     * example, item 42 saved back as 57 gives (item, 42, 57), while an unchanged id gives (item,
     * 42, null).
     */
    suspend fun updateItemDetails(item: Item, capsules: List<String>?): Resource<Triple<Item, Int, Int?>> {
        try {
            val updateItemDTO = UpdateItemDTO.fromItem(item, capsules)
            val updatedItem = clothesApi.updateItemDetails(appState.authHeader!!, item.id, updateItemDTO)
            updatedItem.userId = appState.userId!!

            // The backend may return the item under a new ID; local references are moved to it
            val fromId = item.id
            val toId = updatedItem.id

            if (fromId != toId) {
                // Local references are moved before updateItem below, so the update is written
                // under the id the server now uses.
                closetDao.migrateItemToNewId(appState.userId!!, fromId, toId)
            }

            closetDao.updateItem(updatedItem)

            // A null capsule list leaves capsule membership as it is; a non-null list is applied
            // to the updated item.
            if (capsules != null) {
                closetDao.updateCapsuleMembership(appState.userId!!, updatedItem, capsules)
            }

            val response = Triple(updatedItem, fromId, if (fromId != toId) toId else null)
            return responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            return responseHandler.handleException<Triple<Item, Int, Int?>>(e, "updateItemDetails")
        }
    }

    suspend fun createCustomItem(capsuleId: String, item: Item): Resource<Item> {
        try {
            val updateItemDTO = UpdateItemDTO.fromItem(item, listOf(capsuleId))
            // The id is cleared so the request describes a new item and not the one it was copied
            // from.
            updateItemDTO.id = null
            // Only the first returned item is used; an empty response throws and becomes an error
            // Resource.
            val createdItem = clothesApi.createCustomItem(appState.authHeader!!, capsuleId, updateItemDTO).first()
            createdItem.userId = appState.userId
            closetDao.addItemToCapsule(appState.userId!!, capsuleId, createdItem)

            return responseHandler.handleSuccess(createdItem)
        } catch (e: Exception) {
            return responseHandler.handleException<Item>(e, "createCustomItem")
        }
    }

    suspend fun getCapsuleAnalytics(capsuleId: String): Resource<CapsuleAnalytics> {
        try {
            val analytics = clothesApi.getAnalytics(appState.authHeader!!, capsuleId)
            return responseHandler.handleSuccess(analytics)
        } catch (e: Exception) {
            return responseHandler.handleException<CapsuleAnalytics>(e, "getCapsuleAnalytics")
        }
    }

    suspend fun isItemInCapsule(id: Int, capsuleId: String) =
        closetDao.isItemInCapsule(appState.userId!!, id, capsuleId)

    /**
     * Blocks the calling thread until the DAO returns, since runBlocking waits for the coroutine.
     */
    fun getItems(itemIds: List<Int>, preserveOrder: Boolean = true): List<Item> {
        return runBlocking {
            val items = closetDao.getItems(appState.userId!!, itemIds)

            if (preserveOrder) {
                // Rebuilds the result in request order and drops ids the DAO did not return. For
                // example, ids [3, 1, 2] with items 1 and 2 stored give [1, 2]; a repeated id
                // yields its item twice.
                itemIds.mapNotNull { id -> items.find { it.id == id } }
            } else {
                items
            }
        }
    }
}
