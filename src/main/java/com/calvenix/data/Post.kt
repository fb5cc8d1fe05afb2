/*
 * Room entity for the posts table, keyed by id; Serializable so instances can be passed whole.
 */
package com.calvenix.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "posts")
data class Post(@PrimaryKey var id: Long, var title: String, var content: String, var url: String, var isNew: Boolean,
                var priority: Int, var displayAt: Date) : Serializable
