/*
 * Owner details shown with a capsule; every field may be null.
 */
package com.calvenix.data

import java.io.Serializable

data class PublicProfile(
    val name: String?,
    val photo: String?,
    val wardrobe: String?,
) : Serializable
