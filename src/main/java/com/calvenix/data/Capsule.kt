/*
 * Holds one user's capsule as a Room row keyed by id and userId together, so one id may repeat
 * across users; stats flatten into stats_-prefixed columns.
 */
package com.calvenix.data

import androidx.room.Embedded
import androidx.room.Entity
import java.io.Serializable

@Entity(primaryKeys = ["id", "userId"])
data class Capsule(
    var id: String = "",
    var userId: Int,
    var name: String = "",
    @Embedded(prefix = "stats_") var stats: CapsuleStats? = null,
    var items: List<Int>? = null,
    var created: Int?
) : Serializable {

    /**
     * Reserved ids; the flags below are true only when id equals one exactly.
     */
    companion object {
        const val CLOSET = "closet"
        const val STORAGE = "storage"
        const val CHALLENGE = "challenge"
    }

    data class CapsuleStats(
        var percentWorn: Int,
        var outfits: Int
    ) : Serializable

    // Stored as a column (ClosetDao queries it); always derived from id.
    var isCloset = false
        get() = id == CLOSET

    val isStorage get() = id == STORAGE

    val isChallenge get() = id == CHALLENGE
}
