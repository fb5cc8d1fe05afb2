package com.calvenix.data

import java.io.Serializable

data class Capsule(
    var id: String = "",
    var userId: Int,
    var name: String = "",
    var stats: CapsuleStats? = null,
    var items: List<Int>? = null,
    var created: Int?
) : Serializable {

    /**
     * The is* flags compare id against these exact strings, so an id differing in case or
     * whitespace counts as an ordinary capsule.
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

    val isCloset get() = id == CLOSET

    val isStorage get() = id == STORAGE

    val isChallenge get() = id == CHALLENGE
}
