/*
 * Holds the navigation arguments for the logged screen: one required HistoryOutfitItem and one
 * required promptForReview flag. toBundle and toSavedStateHandle write them under the keys
 * "historyItem" and "promptForReview", and fromBundle and fromSavedStateHandle read the same keys
 * back, so both directions must keep those strings. Whether the item is stored as Parcelable or as
 * Serializable is decided at runtime by reflection on its class. A class that is neither throws
 * UnsupportedOperationException. A missing or null value throws IllegalArgumentException instead
 * of falling back to a default.
 */
package com.calvenix.ui.outfits

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.calvenix.data.HistoryOutfitItem

import java.io.Serializable

data class LoggedArgs(
  val historyItem: HistoryOutfitItem,
  val promptForReview: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(HistoryOutfitItem::class.java)) {
      result.putParcelable("historyItem", this.historyItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HistoryOutfitItem::class.java)) {
      result.putSerializable("historyItem", this.historyItem as Serializable)
    } else {
      throw UnsupportedOperationException(HistoryOutfitItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is stored as a primitive boolean and needs no type check.
    result.putBoolean("promptForReview", this.promptForReview)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same Parcelable-first order as toBundle, so both containers hold the item in
    // the same form.
    if (Parcelable::class.java.isAssignableFrom(HistoryOutfitItem::class.java)) {
      result.set("historyItem", this.historyItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HistoryOutfitItem::class.java)) {
      result.set("historyItem", this.historyItem as Serializable)
    } else {
      throw UnsupportedOperationException(HistoryOutfitItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("promptForReview", this.promptForReview)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoggedArgs {
      // The class loader is set before reading so the bundle can unparcel the app-defined item
      // class.
      bundle.classLoader = LoggedArgs::class.java.classLoader
      val __historyItem : HistoryOutfitItem?
      if (bundle.containsKey("historyItem")) {
        if (Parcelable::class.java.isAssignableFrom(HistoryOutfitItem::class.java) ||
            Serializable::class.java.isAssignableFrom(HistoryOutfitItem::class.java)) {
          // get returns the item in whichever form it was stored, and casting to the nullable type
          // lets the null check below raise a clear error.
          __historyItem = bundle.get("historyItem") as HistoryOutfitItem?
        } else {
          throw UnsupportedOperationException(HistoryOutfitItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__historyItem == null) {
          throw IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"historyItem\" is missing and does not have an android:defaultValue")
      }
      val __promptForReview : Boolean
      if (bundle.containsKey("promptForReview")) {
        // getBoolean runs only after containsKey succeeds, so its false default can never stand in
        // for a missing key.
        __promptForReview = bundle.getBoolean("promptForReview")
      } else {
        throw IllegalArgumentException("Required argument \"promptForReview\" is missing and does not have an android:defaultValue")
      }
      return LoggedArgs(__historyItem, __promptForReview)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoggedArgs {
      val __historyItem : HistoryOutfitItem?
      if (savedStateHandle.contains("historyItem")) {
        if (Parcelable::class.java.isAssignableFrom(HistoryOutfitItem::class.java) ||
            Serializable::class.java.isAssignableFrom(HistoryOutfitItem::class.java)) {
          __historyItem = savedStateHandle.get<HistoryOutfitItem?>("historyItem")
        } else {
          throw UnsupportedOperationException(HistoryOutfitItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__historyItem == null) {
          throw IllegalArgumentException("Argument \"historyItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"historyItem\" is missing and does not have an android:defaultValue")
      }
      // It is nullable because a SavedStateHandle can hold an explicit null under the key, which
      // the next check rejects.
      val __promptForReview : Boolean?
      if (savedStateHandle.contains("promptForReview")) {
        __promptForReview = savedStateHandle["promptForReview"]
        if (__promptForReview == null) {
          throw IllegalArgumentException("Argument \"promptForReview\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promptForReview\" is missing and does not have an android:defaultValue")
      }
      return LoggedArgs(__historyItem, __promptForReview)
    }
  }
}
