package com.calvenix.data

import java.io.Serializable
import java.util.Date

/**
 * Equality and hashCode cover all seven fields, including the mutable isNew and displayAt.
 */
data class Post(var id: Long, var title: String, var content: String, var url: String, var isNew: Boolean,
                var priority: Int, var displayAt: Date) : Serializable
