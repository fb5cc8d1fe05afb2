/*
 * Converts the review outfits screen's two arguments between this data class and a Bundle or a
 * SavedStateHandle, under the keys stylePlanItem and weather. Each direction takes the Parcelable
 * path when the type implements Parcelable, then tries the Serializable path, and throws
 * UnsupportedOperationException when the type is neither. This check runs on every call. The read
 * methods throw IllegalArgumentException when a key is absent or when stylePlanItem is null, so a
 * writer must always put both keys, even when weather is null.
 */
package com.calvenix.ui.dashboard.review_outfits

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import java.io.Serializable

/**
 * Navigation arguments for the review outfits screen. Both keys must be present, but only
 * stylePlanItem must be non-null; weather may be null.
 */
data class ReviewOutfitsExpFragmentArgs(
  val stylePlanItem: StylePlanItem,
  val weather: Weather?
) : NavArgs {
  /**
   * Writes both keys every time, weather included when it is null. fromBundle relies on this
   * because it needs the key to be present.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      __result.putParcelable("stylePlanItem", this.stylePlanItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      __result.putSerializable("stylePlanItem", this.stylePlanItem as Serializable)
    } else {
      throw UnsupportedOperationException(StylePlanItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The nullable cast lets a null weather be stored, and the key then maps to null.
    if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
      __result.putParcelable("weather", this.weather as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Weather::class.java)) {
      __result.putSerializable("weather", this.weather as Serializable?)
    } else {
      throw UnsupportedOperationException(Weather::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Uses the same type dispatch as toBundle, but puts the values into a new SavedStateHandle, for
   * example to build a view model with these arguments in tests.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      __result.set("stylePlanItem", this.stylePlanItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      __result.set("stylePlanItem", this.stylePlanItem as Serializable)
    } else {
      throw UnsupportedOperationException(StylePlanItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
      __result.set("weather", this.weather as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Weather::class.java)) {
      __result.set("weather", this.weather as Serializable?)
    } else {
      throw UnsupportedOperationException(Weather::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewOutfitsExpFragmentArgs {
      // The bundle's class loader is set before reading, so that app types can be rebuilt once the
      // bundle has been marshalled.
      bundle.setClassLoader(ReviewOutfitsExpFragmentArgs::class.java.getClassLoader())
      val __stylePlanItem : StylePlanItem?
      if (bundle.containsKey("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          // get returns null both for a null value and for a missing key, and the containsKey test
          // above tells these apart.
          __stylePlanItem = bundle.get("stylePlanItem") as StylePlanItem?
        } else {
          throw UnsupportedOperationException(StylePlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The constructor takes a non-null stylePlanItem, so a stored null is rejected here rather
        // than failing later.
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
          // Unlike stylePlanItem, a null weather is accepted and passed on to the constructor.
          __weather = bundle.get("weather") as Weather?
        } else {
          throw UnsupportedOperationException(Weather::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing weather key throws even though its value may be null, so every writer has to
        // put the key, as toBundle does.
        throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
      }
      return ReviewOutfitsExpFragmentArgs(__stylePlanItem, __weather)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewOutfitsExpFragmentArgs {
      val __stylePlanItem : StylePlanItem?
      if (savedStateHandle.contains("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          // Needs no cast or class loader, because the handle holds the objects themselves and get
          // takes its type from the declared local.
          __stylePlanItem = savedStateHandle.get("stylePlanItem")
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
          // A null here is valid and becomes a null weather.
          __weather = savedStateHandle.get("weather")
        } else {
          throw UnsupportedOperationException(Weather::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
      }
      return ReviewOutfitsExpFragmentArgs(__stylePlanItem, __weather)
    }
  }
}
