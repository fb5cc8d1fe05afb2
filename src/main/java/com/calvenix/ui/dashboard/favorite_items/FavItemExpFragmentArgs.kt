/*
 * Carries a required StylePlanItem and a nullable Weather as navigation arguments, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "stylePlanItem" and "weather".
 * When writing, each value's declared class is checked: Parcelable storage is used first,
 * Serializable second, and an UnsupportedOperationException is thrown if neither applies. When
 * reading, both keys must be present, or an IllegalArgumentException is thrown. A null
 * stylePlanItem is rejected, but weather may be null. Each writer and its reader must use the same
 * key strings.
 */
package com.calvenix.ui.dashboard.favorite_items

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Weather is nullable but still counts as a required argument, because both readers need its key
 * to exist.
 */
data class FavItemExpFragmentArgs(
  val stylePlanItem: StylePlanItem,
  val weather: Weather?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the object at runtime, so every call takes the
    // same branch. A class that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.putParcelable("stylePlanItem", this.stylePlanItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.putSerializable("stylePlanItem", this.stylePlanItem as Serializable)
    } else {
      throw UnsupportedOperationException(StylePlanItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
      // The cast is to a nullable type, so a null weather is still written under its key. This
      // keeps the containsKey check in fromBundle passing.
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
   * Follows the same branch order as toBundle but writes into a new SavedStateHandle, whose keys
   * fromSavedStateHandle reads back.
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
    fun fromBundle(bundle: Bundle): FavItemExpFragmentArgs {
      // The class loader is set before any read so that the Bundle can unparcel the app's own
      // StylePlanItem and Weather classes.
      bundle.classLoader = FavItemExpFragmentArgs::class.java.classLoader
      val __stylePlanItem : StylePlanItem?
      if (bundle.containsKey("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          // Bundle.get returns Any?, so this cast throws a ClassCastException if a value of
          // another type was stored under this key.
          __stylePlanItem = bundle.get("stylePlanItem") as StylePlanItem?
        } else {
          throw UnsupportedOperationException(StylePlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here. A missing key is handled by the
        // else branch below.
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
          __weather = bundle.get("weather") as Weather?
        } else {
          throw UnsupportedOperationException(Weather::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
      }
      return FavItemExpFragmentArgs(__stylePlanItem, __weather)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavItemExpFragmentArgs {
      val __stylePlanItem : StylePlanItem?
      if (savedStateHandle.contains("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          // Reads through the typed get of the SavedStateHandle. The same null and missing-key
          // rules as in fromBundle follow.
          __stylePlanItem = savedStateHandle.get<StylePlanItem?>("stylePlanItem")
        } else {
          throw UnsupportedOperationException(StylePlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
          // A null weather passes through, but a missing key still ends in the exception below.
          __weather = savedStateHandle.get<Weather?>("weather")
        } else {
          throw UnsupportedOperationException(Weather::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
      }
      return FavItemExpFragmentArgs(__stylePlanItem, __weather)
    }
  }
}
