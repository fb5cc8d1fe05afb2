/*
 * Serializable pair of an image key and its URL.
 */
package com.calvenix.data

import java.io.Serializable

data class ImageAsset(
		val key: String,
		val url: String): Serializable
