/*
 * Keeps a local Room cache of each user's items, capsules, storage and shopping list, with plain
 * queries underneath and open suspend methods that combine them into multi-step edits. A capsule
 * records its members as an ordered list of item ids, so a change to items (delete, id migration,
 * bulk edit) also rewrites and saves every affected capsule through updateCapsule. The capsule
 * with id "closet" serves as the full list: bulkUpdateItems and completeShoppingItem add new items
 * to it as well as to any other target capsule. insertCloset replaces one user's cached closet
 * from a ClosetDTO, while logout empties four tables.
 */
package com.calvenix.data.source.local

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calvenix.data.Capsule
import com.calvenix.data.Closet
import com.calvenix.data.Item
import com.calvenix.data.ShoppingItem
import com.calvenix.data.Storage
import com.calvenix.data.source.remote.BulkSaveLoveFactorDto
import com.calvenix.data.source.remote.BulkSavePriceDto
import com.calvenix.data.source.remote.ClosetDTO

@Dao
abstract class ClosetDao {
    /**
     * Uses the unfiltered deletes, so rows of every user are removed, not only one user's.
     */
    suspend fun logout() {
        truncateCapsuleTable()
        truncateItemTable()
        truncateShoppingListTable()
        truncateStorageTable()
    }

    /**
     * The transaction makes the deletes and inserts one atomic step. ShoppingList is not cleared
     * here, so shopping items survive a closet reload.
     */
    @Transaction
    open suspend fun insertCloset(userId: Int, closet: ClosetDTO) {
        truncateCapsuleTable(userId)
        truncateItemTable(userId)
        truncateStorageTable(userId)

        // Items and capsules are stamped with userId before insert so that the per-user queries
        // below can find them.
        closet.items.forEach { it.userId = userId }
        closet.capsules.forEach { it.userId = userId }

        insertAllItems(closet.items)
        insertAllCapsules(closet.capsules)

        // A null storage list becomes empty so toSet cannot fail. The set collapses duplicate ids,
        // so [3, 3, 5] is stored as {3, 5}.
        if (closet.storage == null) {
            closet.storage = emptyList()
        }
        insertStorage(Storage(0L, userId, closet.storage.toSet()))
    }

    @Query("Delete FROM Capsule")
    abstract suspend fun truncateCapsuleTable()

    @Query("Delete FROM Capsule WHERE userId = :userId")
    abstract suspend fun truncateCapsuleTable(userId: Int)

    @Query("Delete FROM Item")
    abstract suspend fun truncateItemTable()

    @Query("Delete FROM Item WHERE userId = :userId")
    abstract suspend fun truncateItemTable(userId: Int)

    @Query("Delete FROM Storage")
    abstract suspend fun truncateStorageTable()

    @Query("Delete FROM Storage WHERE userId = :userId")
    abstract suspend fun truncateStorageTable(userId: Int)

    @Query("Delete FROM ShoppingList")
    abstract suspend fun truncateShoppingListTable()

    @Query("Delete FROM ShoppingList WHERE userId = :userId")
    abstract suspend fun truncateShoppingListTable(userId: Int)

    /**
     * Returns null when the user has no item with this id.
     */
    @Query("SELECT * FROM Item WHERE userId = :userId AND id = :id LIMIT 1")
    abstract suspend fun getItem(userId: Int, id: Int): Item?

    @Query("SELECT * FROM Item WHERE userId = :userId AND id IN (:ids)")
    abstract suspend fun getItems(userId: Int, ids: List<Int>): List<Item>

    @Query("SELECT * FROM Capsule WHERE userId = :userId AND id = :id LIMIT 1")
    abstract suspend fun getCapsule(userId: Int, id: String): Capsule?

    @Query("SELECT * FROM Capsule WHERE userId = :userId")
    abstract suspend fun getAllCapsules(userId: Int): List<Capsule>

    @Query("SELECT * FROM Capsule WHERE isCloset IS 1 LIMIT 1")
    protected abstract suspend fun fetchCloset(): Capsule

    /**
     * Closet is read through the capsule query plus its relations. The transaction gives all of
     * those reads one consistent snapshot, and the LiveData emits again whenever the tables
     * change.
     */
    @Transaction
    @Query("SELECT * FROM Capsule WHERE userId = :userId")
    abstract fun getCloset(userId: Int): LiveData<Closet>

    /**
     * One-shot form of getCloset, used where a coroutine needs the current closet or its storage
     * immediately.
     */
    @Transaction
    @Query("SELECT * FROM Capsule WHERE userId = :userId")
    abstract suspend fun getClosetNonLiveData(userId: Int): Closet

    @Query("SELECT * FROM Item")
    abstract suspend fun getAllItems(): List<Item>

    @Query("SELECT * FROM Storage WHERE userId = :userId")
    abstract suspend fun getStorage(userId: Int): Storage?

    @Query(
        """
          SELECT * FROM ShoppingList 
          WHERE userId = :userId
          ORDER BY isComplete
            ASC, added DESC, id ASC
        """
    )
    /**
     * Incomplete entries come first (isComplete ascending), then the newest by added, and id
     * breaks ties.
     */
    abstract fun getShoppingList(userId: Int): LiveData<List<ShoppingItem>>

    /**
     * REPLACE overwrites an existing capsule with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCapsule(capsule: Capsule)

    @Update
    abstract suspend fun updateCapsule(capsule: Capsule)

    @Delete
    abstract suspend fun deleteCapsule(capsule: Capsule)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStorage(storage: Storage)

    /**
     * With REPLACE, an update that hits a uniqueness conflict replaces the conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateStorage(storage: Storage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItem(item: Item)

    @Query("Update Item SET costAmount = :costAmount WHERE id = :itemId AND userId = :userId")
    abstract suspend fun updateItemCostAmount(userId: Int, itemId: Int, costAmount: String)

    /**
     * A null loveFactor clears the column for that item.
     */
    @Query("Update Item SET love_factor = :loveFactor WHERE id = :itemId AND userId = :userId")
    abstract suspend fun updateItemLoveFactor(userId: Int, itemId: Int, loveFactor: Int?)

    @Update
    abstract suspend fun updateItem(item: Item)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertShoppingItem(item: ShoppingItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertShoppingItems(items: List<ShoppingItem>)

    @Update
    abstract suspend fun updateShoppingItem(item: ShoppingItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllItems(items: List<Item>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllCapsules(capsules: List<Capsule>)

    /**
     * Removes only the Item row; deleteItem wraps this and also strips the id from capsules.
     */
    @Delete
    protected abstract suspend fun deleteClosetItem(item: Item)

    @Delete
    abstract suspend fun deleteAllItems(items: List<Item>)

    @Delete
    abstract suspend fun deleteShoppingItem(item: ShoppingItem)

    /**
     * Works on a copy of the capsule's id list; if the capsule does not exist, nothing happens.
     * Additions are applied before removals, so an item in both lists ends up removed.
     */
    open suspend fun updateCapsuleItems(
        userId: Int,
        capsuleId: String,
        additions: List<Item>,
        removals: List<Item>
    ) {
        getCapsule(userId, capsuleId)?.let { capsule ->
            val items: MutableList<Int> = ArrayList(capsule.items ?: mutableListOf())

            // Each new id is put at index 0, so adding A then B to [X] gives [B, A, X]. Ids
            // already present keep their place.
            additions.forEach { if (!items.contains(it.id)) items.add(0, it.id) }
            removals.forEach {
                items.remove(it.id)
            }

            capsule.items = items
            updateCapsule(capsule)
        }
    }

    /**
     * Does nothing if the capsule is not found.
     */
    suspend fun renameCapsule(userId: Int, capsuleId: String, newName: String) {
        val capsule = getCapsule(userId, capsuleId)
        capsule?.let {
            it.name = newName
            updateCapsule(it)
        }
    }

    /**
     * Only additions get userId stamped; removals are matched by primary key. Returns a fresh
     * Closet read after all writes.
     */
    open suspend fun bulkUpdateItems(
        userId: Int,
        capsuleId: String?,
        additions: List<Item>,
        removals: List<Item>
    ): Closet {
        Log.d("ClosetDao", "Begin bulkUpdateItems")
        additions.forEach {
            it.userId = userId
        }

        // Deletes run before inserts, so an item in both lists stays stored. Only items that leave
        // the closet leave the store; one taken out of another capsule stays in the closet.
        if (capsuleId == null || capsuleId == Capsule.CLOSET) deleteAllItems(removals)
        // REPLACE lets an edited item overwrite its stored row.
        insertAllItems(additions)

        // A null capsuleId targets the closet capsule.
        updateCapsuleItems(userId, capsuleId ?: Capsule.CLOSET, additions, removals)

        // If we are not updating the closet capsule, we should
        // still add to the closet with an empty removals list.
        if (capsuleId != "closet") {
            updateCapsuleItems(
                userId, "closet", additions, emptyList()
            )
        }

        Log.d("ClosetDao", "End bulkUpdateItems")
        return getClosetNonLiveData(userId)
    }

    /**
     * The Item row is renumbered first, then every capsule list that referenced the old id.
     */
    open suspend fun migrateItemToNewId(userId: Int, oldItemId: Int, newItemId: Int) {
        updateItemId(userId, oldItemId, newItemId)
        updateCapsuleItemIds(userId, oldItemId, newItemId)
    }

    @Query("UPDATE Item SET id = :newItemId WHERE id = :oldItemId AND userId = :userId")
    abstract suspend fun updateItemId(
        userId: Int,
        oldItemId: Int,
        newItemId: Int
    )

    /**
     * Capsules whose items are null are skipped. Only the first occurrence of oldItemId is
     * replaced, and only capsules that changed are saved.
     */
    open suspend fun updateCapsuleItemIds(userId: Int, oldItemId: Int, newItemId: Int) {
        getAllCapsules(userId).forEach { capsule ->
            capsule.items?.let { items ->
                val index = items.indexOf(oldItemId)
                if (index > -1) {
                    val newItems = items.toMutableList()
                    newItems[index] = newItemId
                    capsule.items = newItems.toList()
                    updateCapsule(capsule)
                }
            }
        }
    }

    /**
     * Sets the item's membership exactly to the capsules named in the list, ignoring the closet.
     * Each non-closet capsule with a non-null list gains the item at the front if its id is listed
     * and loses it otherwise. Every such capsule is saved, even if unchanged.
     */
    open suspend fun updateCapsuleMembership(userId: Int, item: Item, capsules: List<String>) {
        val nonClosetCapsules = getAllCapsules(userId).filter { !it.isCloset }

        nonClosetCapsules.forEach { capsule ->
            capsule.items?.let { items ->
                val newItems = items.toMutableList()

                if (capsules.contains(capsule.id)) {
                    if (!newItems.contains(item.id)) newItems.add(0, item.id)
                } else {
                    newItems.remove(item.id)
                }

                capsule.items = newItems.toList()
                updateCapsule(capsule)
            }
        }
    }

    /**
     * When the user has no storage row yet, a new Storage with id 0L is built. The set makes
     * adding an id that is already stored a no-op, and REPLACE writes the result either way.
     */
    open suspend fun moveToStorage(userId: Int, item: Item) {
        val currentStorage = getClosetNonLiveData(userId).storage ?: Storage(0L, userId, emptySet())
        val items = currentStorage.items.toMutableSet()
        items.add(item.id)
        currentStorage.items = items.toSet()
        insertStorage(currentStorage)
    }

    /**
     * Removing an id that is not in storage leaves the set unchanged.
     */
    open suspend fun removeFromStorage(userId: Int, item: Item) {
        val currentStorage = getClosetNonLiveData(userId).storage ?: Storage(0L, userId, emptySet())
        val items = currentStorage.items.toMutableSet()
        items.remove(item.id)
        currentStorage.items = items.toSet()
        updateStorage(currentStorage)
    }

    /**
     * The row is deleted first. Then each capsule that held the id loses its first occurrence, and
     * only capsules where remove returned true are saved.
     */
    open suspend fun deleteItem(userId: Int, item: Item) {
        deleteClosetItem(item)

        // once the item is removed locally, we need
        // to reflect the change in any capsules that
        // contain the deleted item
        getAllCapsules(userId).forEach { capsule ->
            capsule.items?.let { items ->
                val newItems = items.toMutableList()
                if (newItems.remove(item.id)) {
                    capsule.items = newItems.toList()
                    updateCapsule(capsule)
                }
            }
        }
    }

    /**
     * The item is saved even if the capsule does not exist. A capsule with a null list starts a
     * new one, and an id already present is neither moved nor saved again.
     */
    open suspend fun addItemToCapsule(userId: Int, capsuleId: String, item: Item) {
        insertItem(item)

        // once the item is saved locally add
        // it to the capsule it belongs in.
        getCapsule(userId, capsuleId)?.let { capsule ->
            val items = capsule.items?.toMutableList() ?: mutableListOf()

            if (!items.contains(item.id)) {
                items.add(0, item.id)
                capsule.items = items.toList()
                updateCapsule(capsule)
            }
        }
    }

    /**
     * Runs one UPDATE per entry. An itemId with no matching row changes nothing and raises no
     * error.
     */
    open suspend fun bulkUpdateItemLoveFactor(userId: Int, dtos: List<BulkSaveLoveFactorDto>) {
        dtos.forEach {
            updateItemLoveFactor(userId, it.itemId, it.loveFactor)
        }
    }

    /**
     * Like bulkUpdateItemLoveFactor, but writes costAmount, which is stored as a String.
     */
    open suspend fun bulkUpdatePrice(userId: Int, dtos: List<BulkSavePriceDto>) {
        dtos.forEach {
            updateItemCostAmount(userId, it.itemId, it.costAmount)
        }
    }

    /**
     * The shopping entry is saved first; if it has no linked item, the method stops there.
     */
    open suspend fun completeShoppingItem(
        userId: Int,
        shoppingItem: ShoppingItem,
        capsuleIds: List<String>
    ) {
        shoppingItem.userId = userId
        updateShoppingItem(shoppingItem)

        val item = shoppingItem.item ?: return
        item.userId = userId

        // A completed purchase always joins the closet capsule.
        addItemToCapsule(userId, "closet", item)
        // The check matters because updateCapsuleMembership with an empty list would remove the
        // item from every non-closet capsule.
        if (capsuleIds.isNotEmpty()) {
            updateCapsuleMembership(userId, item, capsuleIds)
        }
    }

    /**
     * Returns 0 when the capsule is missing or its list is null.
     */
    suspend fun getItemCount(userId: Int, capsuleId: String = "closet"): Int {
        val capsule = getCapsule(userId, capsuleId)
        return capsule?.items?.size ?: 0
    }

    /**
     * Returns false when the capsule is missing or has no item list.
     */
    suspend fun isItemInCapsule(userId: Int, id: Int, capsuleId: String): Boolean {
        val capsule = getCapsule(userId, capsuleId)
        return capsule?.items?.contains(id) ?: false
    }
}
