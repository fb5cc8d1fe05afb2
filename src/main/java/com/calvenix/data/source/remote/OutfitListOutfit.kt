/*
 * Pairs a BaseOutfit with its own createdAt date; both are mutable.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.BaseOutfit
import java.io.Serializable
import java.util.Date

data class OutfitListOutfit(
    var outfit: BaseOutfit,
    var createdAt: Date
) : Serializable
