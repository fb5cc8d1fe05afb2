/*
 * Carries one outfit identifier string for a replace-in-list request.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class ReplaceInListRequest(
        val outfitId: String
) :Serializable
