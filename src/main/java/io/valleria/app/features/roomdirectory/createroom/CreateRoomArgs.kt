package io.valleria.app.features.roomdirectory.createroom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the room creation starts with: a name, the space the room goes into, and whether it is a sub-space. */
@Parcelize
data class CreateRoomArgs(
    val initialName: String = "",
    val parentSpaceId: String? = null,
    val isSpace: Boolean = false,
    val openAfterCreate: Boolean = true
) : Parcelable
