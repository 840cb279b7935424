package io.valleria.app.features.home.room.detail.timeline.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The event a sheet about one event of a room opens on. */
@Parcelize
data class TimelineEventFragmentArgs(
    val eventId: String,
    val roomId: String,
    val isFromThreadTimeline: Boolean = false,
) : Parcelable
