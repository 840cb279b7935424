package io.valleria.app.features.location.live

import config.AppConfigTask
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.query.QueryStringValue

/** Stops sharing the user's live location in a room. */
class StopLiveLocationShareUseCase(private val activeSessionHolder: ActiveSessionHolder) {

    /** Replaces the user's running beacon info with one that is no longer live; false when none runs. */
    suspend fun execute(roomId: String): Boolean {
        val session = activeSessionHolder.getSafeActiveSession() ?: return false
        val state = session.roomService.get(roomId)?.getCallState() ?: return false
        val type = AppConfigTask.beaconInfoTypes().values().first()
        val content = state.getStateEvent(type, QueryStringValue.Equals(session.myUserId))?.getClearContent() ?: return false
        if (content["live"] != true) return false
        state.sendStateEvent(type, session.myUserId, content + ("live" to false))
        return true
    }
}
