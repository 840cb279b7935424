/*
 * Reads and writes one room's notification state as account push rules whose rule id is the room
 * id. Reading watches the stored override and room rule sets and turns the actions of the room's
 * enabled rule in each into a state. Writing removes any existing rule for the room of either
 * kind, then adds at most one new rule for the chosen state.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import app.notifications.RoomNotificationStore
import io.valleria.chat.api.session.pushrules.PushRuleService
import io.valleria.chat.api.session.pushrules.rest.PushCondition
import io.valleria.chat.api.session.pushrules.rest.PushRule
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.session.db.JsonDb
import org.gallarel.android.sdk.internal.session.db.mapLive

/**
 * The room's notification state, as the account's push rules set it: an override rule named after the room
 * that doesn't notify mutes it; a room rule named after it notifies on all messages (with a sound, noisy)
 * or, when it doesn't notify, on mentions only; without either the default rules notify on all messages.
 */
internal class DefaultRoomPushRules(
        private val context: RoomContext,
        private val pushRuleService: PushRuleService
) : RoomNotificationStore {

    /**
     * Each stored override or room rule set becomes a pair of its kind and the actions list of its
     * first enabled rule with the room's id, or null when there is none or its JSON has no actions
     * list. The pairs become a map by kind, where a later set of the same kind replaces an earlier
     * one, and the state is recomputed on every database change.
     */
    override fun getNotificationLiveData(): LiveData<RoomNotificationState> = mapLive(context.monarchy.findAllMappedWithChanges(
            { it.where(PushRulesEntity::class.java).`in`("kindStr", arrayOf(KIND_OVERRIDE, KIND_ROOM)) },
            { entity -> entity.kindStr to entity.pushRules.firstOrNull { it.ruleId == context.roomId && it.enabled }?.let { JsonDb.toMap(it.actionsStr)?.get("actions") as? List<*> } }
    )) { rules -> stateOf(rules.toMap()) }

    override suspend fun updateNotificationState(state: RoomNotificationState): Any {
        // Both old rules go first, so that at most one rule with the room's id is left once the
        // new one is added.
        if (pushRuleService.getPushRules(KIND_OVERRIDE).any { it.ruleId == context.roomId }) pushRuleService.removePushRule(KIND_OVERRIDE, context.roomId)
        if (pushRuleService.getPushRules(KIND_ROOM).any { it.ruleId == context.roomId }) pushRuleService.removePushRule(KIND_ROOM, context.roomId)
        when (state) {
            RoomNotificationState.MUTE -> pushRuleService.addPushRule(KIND_OVERRIDE, PushRule(listOf(DONT_NOTIFY), enabled = true, ruleId = context.roomId,
                    conditions = listOf(PushCondition("event_match", "room_id", context.roomId, null))))
            RoomNotificationState.MENTIONS_ONLY -> pushRuleService.addPushRule(KIND_ROOM, PushRule(listOf(DONT_NOTIFY), enabled = true, ruleId = context.roomId))
            RoomNotificationState.ALL_MESSAGES_NOISY -> pushRuleService.addPushRule(KIND_ROOM, PushRule(listOf(NOTIFY, mapOf("set_tweak" to "sound", "value" to "default")),
                    enabled = true, ruleId = context.roomId))
            // Needs no rule: with both removed, stateOf finds neither kind and falls back to
            // ALL_MESSAGES.
            RoomNotificationState.ALL_MESSAGES -> Unit
        }
        return Unit
    }

    /**
     * The override is checked before the room rule. Override [dont_notify] gives MUTE whatever the
     * room rule says. Room [notify, {set_tweak: sound}] gives ALL_MESSAGES_NOISY, room
     * [dont_notify] or an empty list gives MENTIONS_ONLY, and room [notify] alone gives
     * ALL_MESSAGES.
     */
    private fun stateOf(actionsByKind: Map<String?, List<*>?>): RoomNotificationState {
        val override = actionsByKind[KIND_OVERRIDE]
        val room = actionsByKind[KIND_ROOM]
        return when {
            override != null && NOTIFY !in override -> RoomNotificationState.MUTE
            room == null -> RoomNotificationState.ALL_MESSAGES
            NOTIFY !in room -> RoomNotificationState.MENTIONS_ONLY
            room.any { it is Map<*, *> && it["set_tweak"] == "sound" } -> RoomNotificationState.ALL_MESSAGES_NOISY
            else -> RoomNotificationState.ALL_MESSAGES
        }
    }

    private companion object {
        const val KIND_OVERRIDE = "override"
        const val KIND_ROOM = "room"
        const val NOTIFY = "notify"
        const val DONT_NOTIFY = "dont_notify"
    }
}
