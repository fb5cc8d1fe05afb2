/*
 * Groups closet items, capsules and a list of integer storage values; every property is var.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Capsule
import com.calvenix.data.Item
import java.io.Serializable

data class ClosetDTO(
    var items: List<Item>,
    var capsules: List<Capsule>,
    var storage: List<Int>
): Serializable
