package com.calvenix.data

import java.io.Serializable
import java.util.Date

/**
 * Java serialization also writes item, so a non-null Item that isn't Serializable makes writing
 * throw.
 */
data class ShoppingItem(var id: Int = 0,
                        var userId: Int,
                        var name: String,
                        var notes: String? = null,
                        var item: Item?,
                        var addedAt: Date,
                        var completedAt: Date? = null,
                        var photo: String? = null) :
        Serializable
