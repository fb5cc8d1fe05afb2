/*
 * Supplies the settings landing screen's navigation actions. Each factory wraps one action ID with
 * no arguments, and the private constructor leaves the companion functions as the only way in.
 */
package com.calvenix.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class LandingDirections private constructor() {
    companion object {
        fun showEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.showEditProfile)

        fun showStylist(): NavDirections = ActionOnlyNavDirections(R.id.showStylist)

        fun showChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.showChangePassword)

        fun showDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.showDeleteAccount)

        fun showEditWeather(): NavDirections = ActionOnlyNavDirections(R.id.showEditWeather)

        fun showEditLocation(): NavDirections = ActionOnlyNavDirections(R.id.showEditLocation)
    }
}
