package io.valleria.app.features.home.room.detail.timeline.style

import androidx.annotation.LayoutRes
import io.valleria.app.R

/**
 * How a message is laid out in the timeline: with or without the sender's avatar and name (a
 * sender's following messages leave them out), and the layout of the item.
 */
sealed interface TimelineMessageLayout {
    val layoutRes: Int
    val showAvatar: Boolean
    val showDisplayName: Boolean
    val showTimestamp: Boolean

    data class Default(
        override val showAvatar: Boolean,
        override val showDisplayName: Boolean,
        override val showTimestamp: Boolean,
        @LayoutRes override val layoutRes: Int = R.layout.item_timeline_event_base
    ) : TimelineMessageLayout
}
