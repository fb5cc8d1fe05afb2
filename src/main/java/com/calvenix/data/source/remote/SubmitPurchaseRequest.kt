/*
 * Request body pairing a purchased sku with its purchase token.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class SubmitPurchaseRequest(
    val sku: String,
    val token: String,
): Serializable
