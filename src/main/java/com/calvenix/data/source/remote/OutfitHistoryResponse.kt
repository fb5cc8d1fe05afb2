/*
 * Carries logged and scheduled history outfits; combined concatenates them anew on every read
 * rather than caching.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.HistoryOutfitItem
import java.io.Serializable

data class OutfitHistoryResponse(
    val logged: List<HistoryOutfitItem>,
    val scheduled: List<HistoryOutfitItem>
) : Serializable {
    /**
     * Scheduled outfits first, then the logged ones.
     */
    val combined: List<HistoryOutfitItem>
        get() = scheduled + logged
}
