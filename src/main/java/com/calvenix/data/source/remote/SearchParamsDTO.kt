/*
 * Bundles an API key, URL, collection and string parameters for a search.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class SearchParamsDTO(
        val apiKey: String,
        val url: String,
        val collection: String,
        val params: Map<String, String>
): Serializable
