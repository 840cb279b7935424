package io.valleria.app.features.home.room.detail.arguments

import android.os.Parcelable
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import kotlinx.parcelize.Parcelize

/**
 * What a room's timeline opens with: the room, the event to show (highlighted) if any, the thread
 * when it shows one, and whether it is shown in a bottom sheet.
 */
@Parcelize
data class TimelineArgs(
    val roomId: String,
    val eventId: String? = null,
    val threadTimelineArgs: ThreadTimelineArgs? = null,
    val isInviteAlreadyAccepted: Boolean = false,
    val isInBottomSheet: Boolean = false,
) : Parcelable
