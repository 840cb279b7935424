package io.valleria.app.features.home.room.threads.list.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the list of a room's threads opens with: the room, shown with its name and avatar. */
@Parcelize
data class ThreadListArgs(
    val roomId: String,
    val displayName: String?,
    val avatarUrl: String?,
) : Parcelable
