/*
 * Carries outfit list identifiers as strings, in the order given.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class ReorderOutfitListsDTO(
        val order: List<String>
): Serializable
