/*
 * Serializable reply to logging an outfit, holding only the outfit's id.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class LogOutfitResponse (
    val outfitId: String
) : Serializable
