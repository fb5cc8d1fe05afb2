/*
 * Serializable holder of one mutable image string.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class PhotoUploadResponse (
    var image: String
) : Serializable
