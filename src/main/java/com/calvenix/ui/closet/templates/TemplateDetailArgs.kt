/*
 * Reads the required PublicCapsule stored under "capsule" in a Bundle, and throws
 * IllegalArgumentException when it is absent or null.
 */
package com.calvenix.ui.closet.templates

import android.os.Bundle
import androidx.navigation.NavArgs
import com.calvenix.data.PublicCapsule

data class TemplateDetailArgs(
  val capsule: PublicCapsule
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemplateDetailArgs {
      // Uses this class's loader so the Bundle can resolve the app's class when it reads the
      // stored value.
      bundle.classLoader = TemplateDetailArgs::class.java.classLoader
      val __capsule = bundle.get("capsule") as PublicCapsule?
          ?: throw IllegalArgumentException("Required argument \"capsule\" is missing and does not have an android:defaultValue")
      // The capsule passed on is the one read from the Bundle.
      return TemplateDetailArgs(__capsule)
    }
  }
}
