/*
 * Pairs a capsule string with a message for a new conversation request.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class NewConversationRequest(
    val capsule: String,
    val message: String
) : Serializable
