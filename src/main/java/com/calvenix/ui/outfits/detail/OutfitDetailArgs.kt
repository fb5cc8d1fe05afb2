/*
 * Holds the two navigation arguments of the outfit detail screen and moves them into and out of a
 * Bundle or a SavedStateHandle under the keys "outfitId" and "openedFromListId". The writers and
 * the readers use the same keys, so writing an instance and reading it back gives an equal
 * instance. Both readers throw IllegalArgumentException when either key is absent. Only outfitId
 * must also be non-null; openedFromListId may be stored as null.
 */
package com.calvenix.ui.outfits.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OutfitDetailArgs(
  val outfitId: String,
  val openedFromListId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("outfitId", this.outfitId)
    result.putString("openedFromListId", this.openedFromListId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("outfitId", this.outfitId)
    result.set("openedFromListId", this.openedFromListId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OutfitDetailArgs {
      // The class loader is set before any value is read, so values are unpacked with this app's
      // classes.
      bundle.classLoader = OutfitDetailArgs::class.java.classLoader
      val __outfitId : String?
      if (bundle.containsKey("outfitId")) {
        __outfitId = bundle.getString("outfitId")
        if (__outfitId == null) {
          throw IllegalArgumentException("Argument \"outfitId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outfitId\" is missing and does not have an android:defaultValue")
      }
      // The key must be present even though its value may be null: a missing key throws, but a
      // stored null is accepted. For example, OutfitDetailDialog.newInstance("a1") still writes
      // the key with null, so this reads back as null.
      val __openedFromListId : String?
      if (bundle.containsKey("openedFromListId")) {
        __openedFromListId = bundle.getString("openedFromListId")
      } else {
        throw IllegalArgumentException("Required argument \"openedFromListId\" is missing and does not have an android:defaultValue")
      }
      return OutfitDetailArgs(__outfitId, __openedFromListId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OutfitDetailArgs {
      val __outfitId : String?
      if (savedStateHandle.contains("outfitId")) {
        // The type is inferred from the String? declaration. A stored value of any other type
        // fails here rather than being turned into a string.
        __outfitId = savedStateHandle["outfitId"]
        if (__outfitId == null) {
          throw IllegalArgumentException("Argument \"outfitId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outfitId\" is missing and does not have an android:defaultValue")
      }
      // Same rule as fromBundle: presence of the key is required, and a null value is allowed.
      val __openedFromListId : String?
      if (savedStateHandle.contains("openedFromListId")) {
        __openedFromListId = savedStateHandle["openedFromListId"]
      } else {
        throw IllegalArgumentException("Required argument \"openedFromListId\" is missing and does not have an android:defaultValue")
      }
      return OutfitDetailArgs(__outfitId, __openedFromListId)
    }
  }
}
