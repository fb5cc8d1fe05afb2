/*
 * Converts the two navigation arguments of the today's outfit screen to and from a Bundle or a
 * SavedStateHandle, under the keys "stylePlanItem" and "weather". The write methods choose between
 * the Parcelable and Serializable forms by checking at runtime which interface each argument's
 * class implements, and throw UnsupportedOperationException when it implements neither. The
 * companion's read methods reverse this. They require both keys to be present and reject a null
 * style plan item, while a null weather is allowed. A Bundle written by toBundle carries both
 * keys, so fromBundle can read it back.
 */
package com.calvenix.ui.dashboard.todays_outfit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import java.io.Serializable

/**
 * stylePlanItem is non-null while weather is nullable, and that difference decides which null
 * checks the read methods make.
 */
data class TodaysOutfitExpFragmentArgs(
    val stylePlanItem: StylePlanItem,
    val weather: Weather?
) : NavArgs {
    fun toBundle(): Bundle {
        val __outResult = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
            __outResult.putParcelable("stylePlanItem", this.stylePlanItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
            __outResult.putSerializable("stylePlanItem", this.stylePlanItem as Serializable)
        } else {
            // The test is made on the class, not on the instance, so if StylePlanItem implements
            // neither interface every call fails here in the same way.
            throw UnsupportedOperationException(StylePlanItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
            // The cast to Parcelable? lets a null weather be stored as a null value, so the key
            // still exists for fromBundle's presence check.
            __outResult.putParcelable("weather", this.weather as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Weather::class.java)) {
            __outResult.putSerializable("weather", this.weather as Serializable?)
        } else {
                throw UnsupportedOperationException(Weather::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        return __outResult
    }

    /**
     * Same keys and the same Parcelable-first order as toBundle, but the values go into a
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outResult = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
            __outResult.set("stylePlanItem", this.stylePlanItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
            __outResult.set("stylePlanItem", this.stylePlanItem as Serializable)
        } else {
            throw UnsupportedOperationException(StylePlanItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Weather::class.java)) {
            __outResult.set("weather", this.weather as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Weather::class.java)) {
            __outResult.set("weather", this.weather as Serializable?)
        } else {
                throw UnsupportedOperationException(Weather::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        return __outResult
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TodaysOutfitExpFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // classes such as StylePlanItem and Weather; without it unmarshalling can fail with
            // ClassNotFoundException.
            bundle.classLoader = TodaysOutfitExpFragmentArgs::class.java.classLoader
            val __stylePlanItem : StylePlanItem?
            if (bundle.containsKey("stylePlanItem")) {
                if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
                    // A checked cast: a value of another type under this key throws
                    // ClassCastException.
                    __stylePlanItem = bundle.get("stylePlanItem") as StylePlanItem?
                } else {
                    throw UnsupportedOperationException(StylePlanItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the stylePlanItem
                // property cannot be null.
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
                    // Unlike stylePlanItem, a null weather is accepted, but the key itself must
                    // exist: a Bundle holding only "stylePlanItem" reaches the throw below.
                    __weather = bundle.get("weather") as Weather?
                } else {
                    throw UnsupportedOperationException(Weather::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
            }
            return TodaysOutfitExpFragmentArgs(__stylePlanItem, __weather)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TodaysOutfitExpFragmentArgs {
            val __stylePlanItem : StylePlanItem?
            if (savedStateHandle.contains("stylePlanItem")) {
                if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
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
                    __weather = savedStateHandle.get<Weather?>("weather")
                } else {
                    throw UnsupportedOperationException(Weather::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
            }
            return TodaysOutfitExpFragmentArgs(__stylePlanItem, __weather)
        }
    }
}
