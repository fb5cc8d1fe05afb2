package com.calvenix.ui.common

import java.io.Serializable

/**
 * Serializable record that pairs any object with a tag, a display name and an optional image.
 */
data class DisplayDataWrapper(val tag: String,
                              val displayName: String,
                              val image: String?,
                              val obj: Any) : Serializable
