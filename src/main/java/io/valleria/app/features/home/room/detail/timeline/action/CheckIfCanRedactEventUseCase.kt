package io.valleria.app.features.home.room.detail.timeline.action

import config.AppConfigTask
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/** Whether the user may delete an event: a message of theirs, or any message when they may delete others'. */
class CheckIfCanRedactEventUseCase(private val activeSessionHolder: ActiveSessionHolder) {
    fun execute(event: TimelineEvent, actionPermissions: ActionPermissions): Boolean {
        if (event.root.getClearType() !in REDACTABLE_TYPES || event.root.isRedacted()) return false
        return event.root.senderId == activeSessionHolder.getSafeActiveSession()?.myUserId || actionPermissions.canRedact
    }

    companion object {
        private val REDACTABLE_TYPES = setOf("m.room.message", "m.sticker") + AppConfigTask.pollStartTypes().values() +
            AppConfigTask.beaconInfoTypes().values()
    }
}
