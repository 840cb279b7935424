package io.valleria.app.features.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The room that the location is shared in; in [LocationSharingMode.PREVIEW], the shared location
 * that a timeline item shows ([initialLocationData]) and who shared it; the thread it is shared in
 * when shared from one.
 */
@Parcelize
data class LocationSharingArgs(
    val roomId: String,
    val mode: LocationSharingMode = LocationSharingMode.STATIC_SHARING,
    val initialLocationData: LocationData? = null,
    val locationOwnerId: String? = null,
    val rootThreadEventId: String? = null
) : Parcelable

enum class LocationSharingMode {
    STATIC_SHARING,
    PREVIEW
}
