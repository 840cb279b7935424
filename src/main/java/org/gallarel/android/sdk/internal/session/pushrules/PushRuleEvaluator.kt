package org.gallarel.android.sdk.internal.session.pushrules

import io.realm.Realm
import io.valleria.chat.api.session.events.model.Event
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.session.db.JsonDb

/**
 * Tells, from the account's push rules in the database, how an event notifies the user: the first
 * enabled rule that matches it (override, content, room, sender, then underride) decides by its actions.
 */
internal class PushRuleEvaluator(private val realm: Realm, private val userId: String) {

    /** The actions of the rule that decides [event] ("notify", tweaks such as a sound): empty when none matches or the user sent it. */
    fun actions(roomId: String, event: Event): List<*> {
        if (event.senderId == userId) return emptyList<Any>()
        val json = mapOf("type" to event.getClearType(), "sender" to event.senderId, "state_key" to event.stateKey, "room_id" to roomId,
                "content" to event.getClearContent())
        val rule = KINDS.asSequence().flatMap { kind ->
            realm.where(PushRulesEntity::class.java).equalTo("kindStr", kind).findFirst()?.pushRules.orEmpty().asSequence()
                    .filter { it.enabled && matches(kind, it, roomId, json) }
        }.firstOrNull() ?: return emptyList<Any>()
        return (JsonDb.toMap(rule.actionsStr)?.get("actions") as? List<*>).orEmpty()
    }

    private fun matches(kind: String, rule: PushRuleEntity, roomId: String, json: Map<String, Any?>): Boolean = when (kind) {
        "content" -> rule.pattern?.let { wordMatch(glob(it).pattern, valueAt(json, "content.body")) } == true
        "room" -> rule.ruleId == roomId
        "sender" -> rule.ruleId == json["sender"]
        else -> rule.conditions.all { holds(it, roomId, json) }
    }

    private fun holds(condition: PushConditionEntity, roomId: String, json: Map<String, Any?>): Boolean = when (condition.kind) {
        "event_match" -> {
            val pattern = condition.pattern.orEmpty()
            val value = valueAt(json, condition.key.orEmpty())
            if (condition.key == "content.body") wordMatch(glob(pattern).pattern, value) else value != null && glob(pattern).matches(value)
        }
        "contains_display_name" -> realm.where(RoomMemberSummaryEntity::class.java).equalTo("primaryKey", "$roomId|$userId").findFirst()
                ?.displayName?.takeIf { it.isNotEmpty() }?.let { wordMatch(Regex.escape(it), valueAt(json, "content.body")) } == true
        "room_member_count" -> {
            val count = realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId).equalTo("membershipStr", "join").count()
            val (op, number) = Regex("(==|<=|>=|<|>)?(\\d+)").matchEntire(condition.iz.orEmpty())?.destructured ?: return false
            val n = number.toLong()
            when (op) {
                "<" -> count < n
                ">" -> count > n
                "<=" -> count <= n
                ">=" -> count >= n
                else -> count == n
            }
        }
        else -> false
    }

    /** The string at a dotted [key] of the event ("content.body"), or null. */
    private fun valueAt(json: Map<String, Any?>, key: String): String? =
            key.split('.').fold(json as Any?) { node, part -> (node as? Map<*, *>)?.get(part) } as? String

    private fun glob(pattern: String) = Regex(pattern.split('*').joinToString(".*") { part ->
        part.split('?').joinToString(".") { if (it.isEmpty()) "" else Regex.escape(it) }
    }, RegexOption.IGNORE_CASE)

    /** Whether the [regex] matches whole words of [body]. */
    private fun wordMatch(regex: String, body: String?): Boolean =
            body != null && Regex("(^|\\W)($regex)(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(body)

    private companion object {
        val KINDS = listOf("override", "content", "room", "sender", "underride")
    }
}
