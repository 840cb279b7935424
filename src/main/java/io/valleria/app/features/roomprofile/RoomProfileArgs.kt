/*
 * Carries the id of the room whose profile a screen or sheet shows.
 */
package io.valleria.app.features.roomprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomProfileArgs(
    val roomId: String
) : Parcelable
