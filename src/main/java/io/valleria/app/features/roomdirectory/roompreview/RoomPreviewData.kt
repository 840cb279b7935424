package io.valleria.app.features.roomdirectory.roompreview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What is known of a room before joining it: its id and, from the directory, its name, address, topic and size. */
@Parcelize
data class RoomPreviewData(
    val roomId: String,
    val roomName: String? = null,
    val roomAlias: String? = null,
    val topic: String? = null,
    val avatarUrl: String? = null,
    val numJoinedMembers: Int? = null
) : Parcelable
