/*
 * Pairs a nullable item id with capsule strings, which default to an empty list.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class CompleteShoppingItemDTO(
    val capsules: List<String> = emptyList(),
    val itemId: Int?
): Serializable
