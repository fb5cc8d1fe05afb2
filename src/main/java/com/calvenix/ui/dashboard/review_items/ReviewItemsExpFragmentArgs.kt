/*
 * Carries the two navigation arguments for the review-items screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "stylePlanItem" and "weather". Each conversion
 * checks at runtime whether the declared class implements Parcelable or Serializable and picks the
 * matching put or set call. If a class implements neither, it throws
 * UnsupportedOperationException. Reading requires both keys to be present, and it rejects a null
 * stylePlanItem while accepting a null weather. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, so the key strings must stay identical on both
 * sides.
 */
package com.calvenix.ui.dashboard.review_items

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import java.io.Serializable

/**
 * The two properties are the whole argument set, so equals, hashCode and copy cover exactly what
 * gets stored.
 */
data class ReviewItemsExpFragmentArgs(
    val stylePlanItem: StylePlanItem,
    val weather: Weather?
) : NavArgs {
    /**
     * The annotation silences the warning on casts the type checker cannot prove; at runtime only
     * the branch whose interface check passed performs its cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
            result.putParcelable("stylePlanItem", this.stylePlanItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
            result.putSerializable("stylePlanItem", this.stylePlanItem as Serializable)
        } else {
            // Throwing here means no Bundle is returned with only some arguments written.
            throw UnsupportedOperationException(StylePlanItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // weather is nullable, so the cast to Parcelable? lets a null be written under the key;
        // fromBundle accepts that because the key still exists.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same branching as toBundle, but stores the values in the handle's map through
        // set instead of typed put calls.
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
        fun fromBundle(bundle: Bundle): ReviewItemsExpFragmentArgs {
            // Setting the class loader first lets the Bundle find the app's own Parcelable classes
            // when it unparcels the stored values.
            bundle.classLoader = ReviewItemsExpFragmentArgs::class.java.classLoader
            val __stylePlanItem : StylePlanItem?
            if (bundle.containsKey("stylePlanItem")) {
                if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
                    // bundle.get returns an untyped value; casting to the nullable type lets a
                    // stored null pass here so the next check can report it precisely.
                    __stylePlanItem = bundle.get("stylePlanItem") as StylePlanItem?
                } else {
                    throw UnsupportedOperationException(StylePlanItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // because stylePlanItem is non-null in the constructor.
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
                    // A null weather is accepted here, but the key itself is still required below.
                    __weather = bundle.get("weather") as Weather?
                } else {
                    throw UnsupportedOperationException(Weather::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Although weather is nullable, its key must exist; toBundle always writes it, so
                // a round trip through toBundle and fromBundle passes this check.
                throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
            }
            return ReviewItemsExpFragmentArgs(__stylePlanItem, __weather)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewItemsExpFragmentArgs {
            val __stylePlanItem : StylePlanItem?
            if (savedStateHandle.contains("stylePlanItem")) {
                if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
                    __stylePlanItem = savedStateHandle.get<StylePlanItem?>("stylePlanItem")
                } else {
                    throw UnsupportedOperationException(StylePlanItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Applies the same non-null rule as fromBundle, so both read paths reject a stored
                // null the same way.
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
                // As in fromBundle, a missing weather key fails even though a null value would be
                // accepted.
                throw IllegalArgumentException("Required argument \"weather\" is missing and does not have an android:defaultValue")
            }
            return ReviewItemsExpFragmentArgs(__stylePlanItem, __weather)
        }
    }
}
