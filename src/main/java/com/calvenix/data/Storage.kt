package com.calvenix.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializing writes the runtime Set behind items, so that implementation must be Serializable.
 */
@Entity
data class Storage(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    val userId : Int,
    var items: Set<Int>,
) : Serializable {
}
