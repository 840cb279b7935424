package io.valleria.app.features.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A position on the earth, with how far off it may be (in metres) where the device knows it. */
@Parcelize
data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val uncertainty: Double?
) : Parcelable {

    /** The "geo:" URI of a location message: "geo:lat,lon" with ";u=uncertainty" when known. */
    fun toGeoUri(): String = "geo:$latitude,$longitude" + (uncertainty?.let { ";u=$it" } ?: "")
}

/** The location of a "geo:lat,lon[;u=uncertainty]" URI, or null when it is not one. */
fun String.toLocationData(): LocationData? {
    val parts = removePrefix("geo:").takeIf { it != this }?.split(";") ?: return null
    val coordinates = parts.first().split(",")
    val latitude = coordinates.getOrNull(0)?.toDoubleOrNull() ?: return null
    val longitude = coordinates.getOrNull(1)?.toDoubleOrNull() ?: return null
    val uncertainty = parts.drop(1).firstOrNull { it.startsWith("u=") }?.removePrefix("u=")?.toDoubleOrNull()
    return LocationData(latitude, longitude, uncertainty)
}
