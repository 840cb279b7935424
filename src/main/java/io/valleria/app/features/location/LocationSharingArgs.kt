package io.valleria.app.features.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The room that the location is shared in. */
@Parcelize
data class LocationSharingArgs(val roomId: String) : Parcelable
