/*
 * Carries the two arguments of the experience landing destination, a required style plan item and
 * a nullable weather value, and moves them in and out of a Bundle or a SavedStateHandle under the
 * keys "stylePlanItem" and "weather". The writers, toBundle and toSavedStateHandle, try the
 * Parcelable path first and fall back to Serializable. When a type is neither, they throw
 * UnsupportedOperationException. The readers, fromBundle and fromSavedStateHandle, require both
 * keys to be present and reject a null style plan item. They accept a null weather as long as its
 * key exists, so a value written by one side reads back through the matching side.
 */
package com.calvenix.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import java.io.Serializable

data class ExperienceLandingArgs(
  val stylePlanItem: StylePlanItem,
  val weather: Weather?
) : NavArgs {
  /**
   * The Parcelable test runs before the Serializable one, so a type implementing both is stored
   * with putParcelable. The tests look at the declared classes, not at the runtime values, so the
   * branch chosen is the same on every call.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.putParcelable("stylePlanItem", this.stylePlanItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
      result.putSerializable("stylePlanItem", this.stylePlanItem as Serializable)
    } else {
      throw UnsupportedOperationException(StylePlanItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Weather is nullable, and a null is still written under the "weather" key. That keeps the key
    // present, so fromBundle's containsKey check passes and it reads the value back as null
    // instead of throwing for a missing argument.
    if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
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
   * Mirrors toBundle, storing into a new SavedStateHandle with set under the same keys and with
   * the same Parcelable-before-Serializable choice, so fromSavedStateHandle can read it back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): ExperienceLandingArgs {
      // The class loader is set before any read so that Parcelable or Serializable values in the
      // bundle can be resolved to the app's own classes when they are unpacked.
      bundle.setClassLoader(ExperienceLandingArgs::class.java.classLoader)
      val __stylePlanItem : StylePlanItem?
      if (bundle.containsKey("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          // The untyped get is cast to StylePlanItem?, so a key holding a different type fails
          // with ClassCastException rather than returning null.
          __stylePlanItem = bundle.get("stylePlanItem") as StylePlanItem?
          if (__stylePlanItem == null) {
            throw IllegalArgumentException("Argument \"stylePlanItem\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(StylePlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stylePlanItem\" is missing and does not have an android:defaultValue")
      }
      // For weather, only an absent key is an error; a key that is present but holds null gives a
      // null weather.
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
      return ExperienceLandingArgs(__stylePlanItem, __weather)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExperienceLandingArgs {
      // Applies the same rules as fromBundle, with no class loader step: a missing key or a null
      // style plan item throws IllegalArgumentException, and a present but null weather is
      // accepted.
      val __stylePlanItem : StylePlanItem?
      if (savedStateHandle.contains("stylePlanItem")) {
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
          __stylePlanItem = savedStateHandle.get<StylePlanItem?>("stylePlanItem")
          if (__stylePlanItem == null) {
            throw IllegalArgumentException("Argument \"stylePlanItem\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(StylePlanItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      return ExperienceLandingArgs(__stylePlanItem, __weather)
    }
  }
}
