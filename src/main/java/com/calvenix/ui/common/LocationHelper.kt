/*
 * Obtains one device location and reports it through Delegate callbacks. fetchLastLocation checks
 * for fine or coarse permission and asks DataSource for both if neither is granted. With a
 * permission, it reads the fused provider's cached location. Only when that is null does it start
 * a fresh request built from the tunable fields. The fresh request runs alongside a Handler
 * timeout, and handleFoundLocation or an empty result cancels the timeout and stops updates.
 * Nothing here retries after a permission prompt, so the caller has to call fetchLastLocation
 * again once access is granted.
 */
package com.calvenix.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationHelper (
        val context: Context,
        val dataSource: DataSource,
        val delegate: Delegate? = null
) {

    companion object {
        /**
         * Request code passed to DataSource with the permission prompt, so its result can be
         * matched to this helper.
         */
        const val LOCATION_REQUEST = 1000
    }


    /**
     * These fields are copied into locationRequest on each fresh request, so changes apply from
     * the next requestNewLocation on. timeoutInMillis sets both the request's expiration and the
     * Handler timeout; for example, 5000 gives up after five seconds.
     */
    var interval: Long = 1000 //in milliseconds
    var fastestInterval: Long = 1000 //in milliseconds
    var priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    var numUpdates = 1
    var timeoutInMillis = 5000L

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the helper must
     * be built on a thread that has one, and the timeout runs there.
     */
    private val handler = Handler()

    var fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    var locationRequest: LocationRequest = LocationRequest.create()
    var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // The callback removes itself on the first batch, so with numUpdates above 1 only the
            // first result is used, and of that batch only the first location.
            fusedLocationProviderClient.removeLocationUpdates(this)
            if (locationResult.locations.isNotEmpty())
                handleFoundLocation(locationResult.locations[0])
            else {
                handler.removeCallbacks(handleLocationTimeout)
                delegate?.onLocationError(this@LocationHelper, null)
            }
        }

        override fun onLocationAvailability(p0: LocationAvailability) {
            Log.d("LocationHelper", "LocationAvail: $p0")
            super.onLocationAvailability(p0)
        }
    }


    /**
     * If neither permission is granted and shouldRequestPermissions is false, the call does
     * nothing and no delegate method fires.
     */
    fun fetchLastLocation(shouldRequestPermissions: Boolean = true) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (shouldRequestPermissions)
                requestLocationPermissions()
        } else {
            doFetchLastLocation()
        }
    }

    private fun requestLocationPermissions() {
        dataSource.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST)
    }

    @SuppressLint("MissingPermission")
    private fun doFetchLastLocation() {
        val locationResult = fusedLocationProviderClient.lastLocation
        locationResult.addOnSuccessListener {
            if (it == null) {
                // no cached location available, request a fresh one
                requestNewLocation()
            } else
                handleFoundLocation(it)
        }
        locationResult.addOnFailureListener {
            // Failures report the exception message, while an empty batch in locationCallback
            // reports null.
            delegate?.onLocationError(this@LocationHelper, it.message)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestNewLocation() {
        // Fires only on this fresh-request path, not when a cached location is returned at once.
        delegate?.onLocationRequestStarted(this)

        locationRequest.interval = interval
        locationRequest.fastestInterval = fastestInterval
        locationRequest.priority = priority
        locationRequest.numUpdates = numUpdates
        locationRequest.setExpirationDuration(timeoutInMillis)

        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)

        // The timeout is cancelled in handleFoundLocation and on an empty result. Once the fix arrives,
        // onLocationTimeout is not called.
        handler.postDelayed(handleLocationTimeout, timeoutInMillis)
    }

    private val handleLocationTimeout = Runnable {
        // Only notifies the delegate; location updates are not removed here.
        delegate?.onLocationTimeout(this)
    }

    private fun handleFoundLocation(location: Location) {
        handler.removeCallbacks(handleLocationTimeout)
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        delegate?.onLocationFound(this, location)
    }



    interface Delegate {
        fun onLocationFound(locationHelper: LocationHelper, location: Location)
        fun onLocationTimeout(locationHelper: LocationHelper)
        fun onLocationError(locationHelper: LocationHelper, error: String?)
        fun onLocationRequestStarted(locationHelper: LocationHelper)
    }

    interface DataSource {
        fun requestPermissions(permissions: Array<String>, requestCode: Int)
    }
}
