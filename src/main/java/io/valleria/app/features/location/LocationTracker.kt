package io.valleria.app.features.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.resources.BuildMeta
import timber.log.Timber

/**
 * Follows the device's location through its enabled location providers and hands each new
 * location to the callbacks; the location permission is asked for before [start].
 */
class LocationTracker(
    context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
    private val buildMeta: BuildMeta
) : LocationListener {

    interface Callback {
        fun onLocationUpdate(locationData: LocationData)
        fun onNoLocationProviderAvailable()
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val callbacks = mutableListOf<Callback>()
    private var isStarted = false

    fun addCallback(callback: Callback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    /** The last callback gone, the tracking stops. */
    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
        if (callbacks.isEmpty()) stop()
    }

    /** Listens to every enabled provider and gives at once the best location the device already knows. */
    @SuppressLint("MissingPermission")
    fun start() {
        val providers = enabledProviders()
        if (providers.isEmpty()) {
            callbacks.toList().forEach { it.onNoLocationProviderAvailable() }
            return
        }
        if (!isStarted) {
            isStarted = true
            providers.forEach { provider ->
                locationManager!!.requestLocationUpdates(provider, MIN_TIME_TO_UPDATE_LOCATION_MILLIS, MIN_DISTANCE_TO_UPDATE_LOCATION_METERS, this, Looper.getMainLooper())
            }
        }
        providers.mapNotNull { locationManager!!.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { onLocationChanged(it) }
    }

    /** The enabled providers that locate the device; the passive one only relays the others' positions, which would come twice. */
    private fun enabledProviders() = locationManager?.getProviders(true).orEmpty() - LocationManager.PASSIVE_PROVIDER

    fun stop() {
        if (!isStarted) return
        isStarted = false
        locationManager?.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        if (buildMeta.isDebug) Timber.d("Location from ${location.provider}")
        val locationData = LocationData(location.latitude, location.longitude, location.accuracy.toDouble().takeIf { location.hasAccuracy() })
        callbacks.toList().forEach { it.onLocationUpdate(locationData) }
    }

    override fun onProviderDisabled(provider: String) {
        if (enabledProviders().isEmpty()) {
            callbacks.toList().forEach { it.onNoLocationProviderAvailable() }
        }
    }

    override fun onProviderEnabled(provider: String) = Unit

    companion object {
        private const val MIN_TIME_TO_UPDATE_LOCATION_MILLIS = 5_000L
        private const val MIN_DISTANCE_TO_UPDATE_LOCATION_METERS = 10f
    }
}
