/*
 * Builds the navigation action identified by R.id.showExperience, carrying a style plan item and
 * an optional weather value. Callers get it only through showExperience, which returns a
 * NavDirections. Its arguments Bundle uses the same keys, and the same
 * Parcelable-before-Serializable choice, that ExperienceLandingArgs.fromBundle reads.
 */
package com.calvenix.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvenix.R
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.remote.Weather
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only holds the companion
 * factory.
 */
class ExperienceLandingDirections private constructor() {
  private data class ShowExperience(
    val stylePlanItem: StylePlanItem,
    val weather: Weather?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.showExperience

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
        result.putParcelable("stylePlanItem", this.stylePlanItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StylePlanItem::class.java)) {
        result.putSerializable("stylePlanItem", this.stylePlanItem as Serializable)
      } else {
        throw UnsupportedOperationException(StylePlanItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
  }

  companion object {
    /**
     * Exposes the private data class only as NavDirections. Two calls with equal arguments
     * therefore give equal directions.
     */
    fun showExperience(stylePlanItem: StylePlanItem, weather: Weather?): NavDirections =
        ShowExperience(stylePlanItem, weather)
  }
}
