/*
 * For each timeline event, decides whether its item shows the sender's avatar and name by
 * comparing the event with the one before it. The timestamp is always shown. The result is built
 * for whichever layout the settings provider returns.
 */
package io.valleria.app.features.home.room.detail.timeline.style

import android.content.res.Resources
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.LocaleProvider
import io.valleria.core.settings.VectorPreferences

/**
 * Picks the layout of a message: a sender's first message of a run shows their avatar and name,
 * the following ones (sent within a few minutes) leave them out.
 */
class TimelineMessageLayoutFactory(
    private val session: Session,
    private val layoutSettingsProvider: TimelineLayoutSettingsProvider,
    private val localeProvider: LocaleProvider,
    private val resources: Resources,
    private val vectorPreferences: VectorPreferences,
) {
    fun create(params: TimelineItemFactoryParams): TimelineMessageLayout {
        val event = params.event
        val prevEvent = params.prevEvent
        // A new run starts at the first event, a change of sender, a change of clear event type,
        // or a gap over the window. Example: timestamps 0 and 300000 merge, but 0 and 300001 start
        // a new run. A missing timestamp counts as 0.
        val isFirstFromThisSender = prevEvent == null ||
            prevEvent.root.senderId != event.root.senderId ||
            prevEvent.root.getClearType() != event.root.getClearType() ||
            (event.root.originServerTs ?: 0) - (prevEvent.root.originServerTs ?: 0) > MERGE_WINDOW_MILLIS
        return when (layoutSettingsProvider.getLayoutSettings()) {
            TimelineLayoutSettings.MODERN -> TimelineMessageLayout.Default(
                showAvatar = isFirstFromThisSender,
                showDisplayName = isFirstFromThisSender,
                showTimestamp = true,
            )
        }
    }

    companion object {
        /**
         * 5 × 60 × 1000 = 300000 ms, five minutes; a gap exactly this long still merges.
         */
        private const val MERGE_WINDOW_MILLIS = 5 * 60 * 1000L
    }
}
