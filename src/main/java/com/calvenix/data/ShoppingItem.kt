/*
 * Room entity for one row of a user's shopping list: a named entry with optional notes, linked
 * item and photo, whose completion is recorded by the completedAt timestamp rather than by a
 * separate flag.
 */
package com.calvenix.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "ShoppingList")
data class ShoppingItem(@PrimaryKey var id: Int = 0,
                        var userId: Int,
                        var name: String,
                        var notes: String? = null,
                        var item: Item?,
                        @ColumnInfo(name = "added") var addedAt: Date,
                        var completedAt: Date? = null,
                        var photo: String? = null) :
        Serializable {
    // Stored as a column (ClosetDao sorts by it); always derived from completedAt.
    var isComplete = false
        get() = completedAt != null
}
