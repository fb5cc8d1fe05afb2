/*
 * Packs two screen arguments, a required StylePlanItem and a nullable Weather, into navigation
 * containers and reads them back out. toBundle and fromBundle form one round trip, and
 * toSavedStateHandle and fromSavedStateHandle form the other, all under the keys "stylePlanItem"
 * and "weather". Writers choose the Parcelable route before the Serializable one, and both writers
 * and readers throw UnsupportedOperationException if a type supports neither. Readers require both
 * keys to be present, but only stylePlanItem must be non-null.
 */
package com.calvenix.ui.dashboard.capsule

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import java.io.Serializable

/**
 * Both properties are constructor values, so equality and copy cover exactly these two arguments.
 */
data class CapsuleExpNewCapsuleNameFragmentArgs(
  val stylePlanItem: StylePlanItem,
  val weather: Weather?
) : NavArgs {
  /**
   * Writes stylePlanItem first, then weather; the first unsupported type throws before anything
   * else is stored.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not the runtime object, so every call for a given type
    // takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.putParcelable("stylePlanItem", this.stylePlanItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.putSerializable("stylePlanItem", this.stylePlanItem as Serializable)
    } else {
      throw UnsupportedOperationException(StylePlanItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
      // The nullable cast lets a null weather be stored under its key, which fromBundle later
      // reads back as null rather than as a missing argument.
      result.putParcelable("weather", this.weather as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Weather::class.java)) {
      result.putSerializable("weather", this.weather as Serializable?)
    } else {
      throw UnsupportedOperationException(Weather::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order and keys as toBundle, so fromSavedStateHandle can read what this
   * writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.set("stylePlanItem", this.stylePlanItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.set("stylePlanItem", this.stylePlanItem as Serializable)
    } else {
      throw UnsupportedOperationException(StylePlanItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
      result.set("weather", this.weather as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Weather::class.java)) {
      result.set("weather", this.weather as Serializable?)
    } else {
      throw UnsupportedOperationException(Weather::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CapsuleExpNewCapsuleNameFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal the app's own
      // Parcelable classes.
      bundle.classLoader = CapsuleExpNewCapsuleNameFragmentArgs::class.java.classLoader
      val __stylePlanItem : StylePlanItem?
      if (bundle.containsKey("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          // An entry of another type under this key fails the cast with ClassCastException instead
          // of reaching the null check.
          __stylePlanItem = bundle.get("stylePlanItem") as StylePlanItem?
        } else {
          throw UnsupportedOperationException(StylePlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected for stylePlanItem. For example, putting
        // ("stylePlanItem", null) in the bundle throws here.
        if (__stylePlanItem == null) {
          throw IllegalArgumentException("Argument \"stylePlanItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stylePlanItem\" is missing and does not have an android:defaultValue")
      }
      val __weather : Weather?
      if (bundle.containsKey("weather")) {
        if (Parcelable::class.java.isAssignableFrom(Weather::class.java) ||
            Serializable::class.java.isAssignableFrom(Weather::class.java)) {
          // Unlike stylePlanItem, a null value is accepted: a "weather" key mapped to null gives
          // weather = null, but an absent key throws below.
          __weather = bundle.get("weather") as Weather?
        } else {
          throw UnsupportedOperationException(Weather::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
      }
      return CapsuleExpNewCapsuleNameFragmentArgs(__stylePlanItem, __weather)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CapsuleExpNewCapsuleNameFragmentArgs {
      // Follows the same presence and null rules as fromBundle, without setting a class loader.
      val __stylePlanItem : StylePlanItem?
      if (savedStateHandle.contains("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          __stylePlanItem = savedStateHandle.get<StylePlanItem?>("stylePlanItem")
        } else {
          throw UnsupportedOperationException(StylePlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stored by toSavedStateHandle is impossible here, because the constructor demands
        // a non-null StylePlanItem, so this only catches handles filled elsewhere.
        if (__stylePlanItem == null) {
          throw IllegalArgumentException("Argument \"stylePlanItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stylePlanItem\" is missing and does not have an android:defaultValue")
      }
      val __weather : Weather?
      if (savedStateHandle.contains("weather")) {
        if (Parcelable::class.java.isAssignableFrom(Weather::class.java) ||
            Serializable::class.java.isAssignableFrom(Weather::class.java)) {
          __weather = savedStateHandle.get<Weather?>("weather")
        } else {
          throw UnsupportedOperationException(Weather::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
      }
      return CapsuleExpNewCapsuleNameFragmentArgs(__stylePlanItem, __weather)
    }
  }
}
