/*
 * Builds the navigation action for R.id.showTemplate, carrying one PublicCapsule under the
 * "capsule" argument key. Callers can get the action only through showTemplate in the companion,
 * because the outer constructor and ShowTemplate are both private.
 */
package com.calvenix.ui.closet.templates

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvenix.R
import com.calvenix.data.PublicCapsule
import java.io.Serializable

class TemplateListDirections private constructor() {
    private data class ShowTemplate(val capsule: PublicCapsule) : NavDirections {
      override fun getActionId(): Int = R.id.showTemplate

      @SuppressWarnings("CheckReturnValue")
      override fun getArguments(): Bundle {
          val result = Bundle()
          // Checks the capsule's class at run time. Parcelable is tried first, then Serializable,
          // and any other type makes getArguments throw UnsupportedOperationException.
          if (Parcelable::class.java.isAssignableFrom(PublicCapsule::class.java)) {
            result.putParcelable("capsule", capsule as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PublicCapsule::class.java)) {
            result.putSerializable("capsule", capsule as Serializable)
          } else {
            throw UnsupportedOperationException(PublicCapsule::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }
    }

    companion object {
        fun showTemplate(capsule: PublicCapsule): NavDirections {
          return ShowTemplate(capsule)
        }
    }
}
