/*
 * Holds the single nullable startDest navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "startDest". The key must be present in either source, but its
 * value may be null. A missing key throws, while an explicit null gives LandingArgs(null).
 */
package com.calvenix.ui.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LandingArgs(
  val startDest: String?
): NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("startDest", this.startDest)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("startDest", this.startDest)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LandingArgs {
      bundle.classLoader = LandingArgs::class.java.classLoader
      val __startDest : String?
      if (bundle.containsKey("startDest")) {
        __startDest = bundle.getString("startDest")
      } else {
        throw IllegalArgumentException("Required argument \"startDest\" is missing and does not have an android:defaultValue")
      }
      return LandingArgs(__startDest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LandingArgs {
      val __startDest : String?
      if (savedStateHandle.contains("startDest")) {
        __startDest = savedStateHandle["startDest"]
      } else {
        throw IllegalArgumentException("Required argument \"startDest\" is missing and does not have an android:defaultValue")
      }
      return LandingArgs(__startDest)
    }
  }
}
