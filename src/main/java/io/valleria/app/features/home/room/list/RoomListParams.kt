/*
 * Parcelable arguments for a room list: its display mode and an optional invite user id.
 */
package io.valleria.app.features.home.room.list

import android.os.Parcelable
import io.valleria.core.room.RoomListDisplayMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomListParams(
        val displayMode: RoomListDisplayMode,
        val inviteUserId: String? = null
) : Parcelable
