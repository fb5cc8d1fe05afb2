/*
 * Wraps NavController navigation and back-stack pops so they act only while the calling fragment
 * is still the current destination. mayNavigate stores the current destination id as a tag on the
 * fragment's view the first time it runs and compares later calls against that tag. A second tap
 * after the fragment has already navigated away is therefore dropped. Blocked pops return false,
 * the same as a pop that found nothing to remove.
 */
package com.calvenix.ui.common

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.calvenix.R

fun Fragment.navigateSafe(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    if (mayNavigate())
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
}

fun Fragment.navigateSafe(deepLink: Uri, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    if (mayNavigate())
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
}

fun Fragment.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) {
    if (mayNavigate())
        findNavController().navigate(directions, navOptions)
}

fun Fragment.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    if (mayNavigate())
        findNavController().navigate(directions, navigatorExtras)
}

fun Fragment.popBackStackSafe(): Boolean {
    return if (mayNavigate())
        findNavController().popBackStack()
    else
        false
}

fun Fragment.popBackStackSafe(destinationId: Int, inclusive: Boolean = false): Boolean {
    return if (mayNavigate())
        findNavController().popBackStack(destinationId, inclusive)
    else
        false
}

/**
 * For example, a fragment on destination 7 tags its view with 7; after navigating to 9,
 * currentDestination is 9 while the tag still reads 7, so the call returns false. With no view,
 * nothing is stored and the comparison falls back to the current destination, so the call passes.
 */
fun Fragment.mayNavigate(): Boolean {
    val currentDestination = findNavController().currentDestination?.id
    val destinationAttachedToFragment = this.view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestination
    return if (currentDestination == destinationAttachedToFragment) {
        this.view?.setTag(R.id.tag_navigation_destination_id, destinationAttachedToFragment)
        true
    } else {
        Log.d("NavigationExtensions", "May not navigate: current destination is not the current fragment.")
        false
    }
}
