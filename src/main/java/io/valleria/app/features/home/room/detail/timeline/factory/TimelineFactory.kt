/*
 * Pairs a room's live timeline with the settings made for it, so a screen gets both from one call.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.room.detail.timeline.helper.TimelineSettings
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.timeline.RoomTimeline

/** A room's timeline as the room screen reads it, with its settings. */
class TimelineFactory(
    private val session: Session,
    private val timelineSettingsFactory: TimelineSettingsFactory,
) {
    class Timeline(val roomTimeline: RoomTimeline, val settings: TimelineSettings)

    /**
     * rootThreadEventId, null included, goes only to the settings factory. The timeline itself is
     * the room's live state either way.
     */
    fun createTimeline(room: RoomSession, rootThreadEventId: String?): Timeline =
        Timeline(room.getLiveState(), timelineSettingsFactory.create(rootThreadEventId))
}
