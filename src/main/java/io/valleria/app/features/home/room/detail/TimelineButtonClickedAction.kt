/*
 * Suspend function object that launches a mini app with the given parameters, then sends a
 * timeline app-click analytics event naming the room, app id and link.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppLaunchParameters
import io.valleria.chat.api.session.room.model.RoomSummary

class TimelineButtonClickedAction(
    private val config: WebAppLaunchParameters,
    private val fragment: TimelineFragment,
    private val roomSummary: RoomSummary?,
    private val appId: String,
    private val appLink: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        MiniAppManager.instance.launchWebApp(config)
        // Sent only after the launch call returns; roomId is null when no room summary was given.
        fragment.analyticsTracker.sendEvent(ValleRiaAnalyticsEvent.TIMELINE_APP_CLICK, mapOf(
            "roomId" to roomSummary?.roomId,
            "appId" to appId,
            "url" to appLink
        ))
    }
}
