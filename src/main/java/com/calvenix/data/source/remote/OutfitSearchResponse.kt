/*
 * Outfit list result with the paging fields next and total.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.BaseOutfit
import com.calvenix.data.Item
import java.io.Serializable

data class OutfitSearchResponse (
    val params: Params,
    var outfits: List<BaseOutfit>,
    var next: String?,
    var total: Int
) : Serializable {
    /**
     * Params is Serializable too, since Java serialization of the response includes it.
     */
    data class Params(val capsule: String, val items: List<Item>) : Serializable
}
