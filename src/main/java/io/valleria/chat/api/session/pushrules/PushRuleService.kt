package io.valleria.chat.api.session.pushrules

import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.pushrules.rest.PushRule

/** The rules deciding which events notify the user, kept by the homeserver. */
interface PushRuleService {
    /** Reads the rules from the homeserver into the database. */
    suspend fun fetchPushRules()

    /** The rules of [kind] ("override", "content", "room", "sender", "underride"), as the database has them. */
    fun getPushRules(kind: String): List<PushRule>

    suspend fun updatePushRuleEnableStatus(kind: String, ruleId: String, enabled: Boolean)

    suspend fun addPushRule(kind: String, pushRule: PushRule)

    suspend fun removePushRule(kind: String, ruleId: String)

    suspend fun updatePushRuleActions(kind: String, ruleId: String, actions: List<Any>)

    /** Tells [listener] of the new events of each sync that the rules say notify. */
    fun addPushRuleListener(listener: PushRuleListener)

    fun removePushRuleListener(listener: PushRuleListener)

    /** Hears, room by room, of the synced events that notify the user, each with its rule's actions ("notify", tweaks). */
    fun interface PushRuleListener {
        fun onEvents(roomId: String, events: List<Pair<Event, List<*>>>)
    }
}
