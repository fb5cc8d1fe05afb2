/*
 * Wraps a list of Capsule objects under a single capsules field.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Capsule

data class CapsuleListWrapper(
        val capsules: List<Capsule>
)
