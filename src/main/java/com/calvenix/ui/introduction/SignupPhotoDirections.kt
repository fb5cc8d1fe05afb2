/*
 * Gives the photo step three argument-free exits: to password, to account creation, or to photo
 * confirmation. The password and account-creation ids are the same as those in the photo-confirm
 * directions.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class SignupPhotoDirections private constructor() {
    companion object {
        fun showSignupPassword(): NavDirections = ActionOnlyNavDirections(R.id.showSignupPassword)

        fun showSignupCreateAccount(): NavDirections = ActionOnlyNavDirections(R.id.showSignupCreateAccount)

        fun showSignupPhotoConfirm(): NavDirections = ActionOnlyNavDirections(R.id.showSignupPhotoConfirm)
    }
}
