/*
 * Holds the single message text of a send request.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class SendMessageRequest(
    val message: String
) : Serializable
