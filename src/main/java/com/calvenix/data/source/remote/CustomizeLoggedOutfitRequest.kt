/*
 * Holds a nullable item id for each outfit slot plus a nullable accessory id list, all in one
 * serializable value.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class CustomizeLoggedOutfitRequest(
    val primaryTopId: Int?,
    val secondaryTopId: Int?,
    val primaryBottomId: Int?,
    val shoesId: Int?,
    val accessoryIds: List<Int>?
) : Serializable
