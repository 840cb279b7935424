package io.valleria.core.notification

import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.pushrules.PushRuleService

/**
 * Hands the events that trigger push rules to the notification drawer.
 */
class PushRuleTriggerListener(
    private val notifiableEventResolver: NotifiableEventResolver,
    private val notificationDrawerManager: NotificationDrawerManager,
) : PushRuleService.PushRuleListener {
    private var session: Session? = null

    /** Listens to the syncs of [session], the one signed in. */
    fun startWithSession(session: Session) {
        stop()
        this.session = session
        session.pushRuleService().addPushRuleListener(this)
    }

    fun stop() {
        session?.pushRuleService()?.removePushRuleListener(this)
        session = null
    }

    /** An event whose rule sets a sound is noisy; the others are posted quietly. */
    override fun onEvents(roomId: String, events: List<Pair<Event, List<*>>>) {
        val session = session ?: return
        notificationDrawerManager.onNotifiableEventsReceived(events.mapNotNull { (event, actions) ->
            notifiableEventResolver.resolveEvent(event, roomId, session)?.copy(noisy = actions.any { it is Map<*, *> && it["set_tweak"] == "sound" })
        })
    }
}
