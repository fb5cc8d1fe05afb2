package com.calvenix.data.source.remote

import java.io.Serializable
import java.util.Date

/**
 * Serializable because conversations travel as navigation arguments.
 */
interface AIConversation : Serializable {
    val id: Int
    val startedAt: Date
    val summary: String
}
