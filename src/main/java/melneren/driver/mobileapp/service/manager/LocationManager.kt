/*
 * Tracks the device position through the fused location provider and derives distances and street
 * addresses from it. startLocationManager registers a callback on a dedicated handler thread, and
 * that callback is the only writer of the location StateFlow. Until a fix arrives the stored
 * location is null, so distance queries return -1.0. stopLocationManager unregisters the callback
 * and ends the thread, and a later start creates a fresh thread.
 */
package melneren.driver.mobileapp.service.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.HandlerThread
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LocationManager(private val context: Context) {
    /**
     * High-accuracy request asking for updates every 500 ms, passed to requestLocationUpdates in
     * startLocationManager.
     */
    private var locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 500
    }
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)
    private var handlerThread: HandlerThread? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A non-empty batch publishes its first location; an empty batch falls back to
            // lastLocation, which may be null and then overwrites the stored value with null.
            result.locations.takeIf { it.isNotEmpty() }?.let {
                it.first()?.let { location -> _currentLocationFlow.value = location }
            } ?: run {
                _currentLocationFlow.value = result.lastLocation
            }
        }
    }

    private val _currentLocationFlow = MutableStateFlow<Location?>(null)
    val currentLocationFlow: StateFlow<Location?> get() = _currentLocationFlow
    val currentLocation get() = currentLocationFlow.value

    private fun getDistanceBetween(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double
    ): Double {
        // distanceBetween writes the distance in meters into index 0, and a one-element array
        // receives only that value.
        val results = FloatArray(1)

        Location.distanceBetween(
            startLatitude,
            startLongitude,
            endLatitude,
            endLongitude,
            results
        )

        return results[0].toDouble()
    }

    fun getAddressFromLocation(location: Location, appContext: Context): String {
        var dong = StringBuilder()
        var addressStringBuilder = StringBuilder()

        try {
            val geoCoder = Geocoder(appContext)
            // Asks the geocoder for at most one address at the given coordinates.
            val addresses = geoCoder.getFromLocation(location.latitude, location.longitude, 1)

            if (addresses != null) {
                for (currentAddress in addresses) {
                    var a = currentAddress.maxAddressLineIndex
                    if (a >= 0) {
                        for (i in 0..a) {
                            if (dong.isNotEmpty())
                                dong.append(" ")
                            dong.append(currentAddress.thoroughfare)
                            if (addressStringBuilder.isNotEmpty())
                                addressStringBuilder.append(" ")
                            addressStringBuilder.append(currentAddress.getAddressLine(i))
                        }
                    }
                }
            }

            val address = addressStringBuilder.toString()

            // When the joined text starts with this prefix, the first four characters (the
            // prefix's length) are removed and surrounding spaces trimmed.
            if (address.startsWith("대한민국")) {
                return address.substring(4).trim()
            } else {
                return address
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return ""
    }
    
    suspend fun getCurrentAddress(context: Context): String {
        // first() on a StateFlow returns its current value at once, so this geocodes whatever fix
        // is stored now rather than waiting for a new one.
        return _currentLocationFlow.asStateFlow().map { 
            getAddressFromLocation(it!!, context)
        }.first()
    }

    fun getDistanceFromCurrentTo(targetLatitude: Double, targetLongitude: Double): Double {
        // -1.0 stands for no known location, since a real distance is never negative.
        return currentLocation?.let {
            getDistanceBetween(it.latitude, it.longitude, targetLatitude, targetLongitude)
        } ?: -1.0
    }

    fun startLocationManager() {
        // The thread is started before the permission check, so it exists even when no updates are
        // requested.
        handlerThread = HandlerThread("LocationManagerThread").apply {
            start()
        }
        // Request updates only if fine or coarse location permission is granted
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Passing the thread's looper makes callbacks, and therefore flow updates, run on
                // that background thread.
                locationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    handlerThread?.looper
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun stopLocationManager() {
        // Updates are removed before the looper quits, so no callback is still aimed at a stopped
        // thread.
        locationClient.removeLocationUpdates(locationCallback)
        handlerThread?.quitSafely()
        handlerThread = null
    }
}
