package io.valleria.app.features.home.room.detail.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the search of a room's messages opens with: the room, shown with its name and avatar. */
@Parcelize
data class SearchArgs(
    val roomId: String,
    val roomDisplayName: String?,
    val roomAvatarUrl: String?,
) : Parcelable
