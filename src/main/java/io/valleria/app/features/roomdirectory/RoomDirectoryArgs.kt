/*
 * Launch arguments for the room directory screen; the search filter starts empty by default.
 */
package io.valleria.app.features.roomdirectory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomDirectoryArgs(val initialFilter: String = "") : Parcelable
