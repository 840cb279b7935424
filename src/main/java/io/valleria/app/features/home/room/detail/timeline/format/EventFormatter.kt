/*
 * Turns one timeline event into the sentence that describes a change of the room, a call step or a
 * verification outcome. It takes the sender's display name, or the raw sender id when that is
 * blank, and switches on the decrypted event type. Membership lines go to MemberFormatter with a
 * target name worked out here, and history visibility goes to VisibilityFormatter. A type it does
 * not list gives null, so callers must handle a missing line.
 */
package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.app.features.VectorFeatures
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.app.R
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/**
 * Formats state events of the current session into text.
 */
class EventFormatter(
    private val activeSessionDataSource: SessionDefaults,
    private val visibilityFormatter: VisibilityFormatter,
    private val memberFormatter: MemberFormatter,
    private val vectorPreferences: VectorPreferences,
    private val stringProvider: StringProvider,
    private val vectorFeatures: VectorFeatures,
) {
    /**
     * The line that tells a change of the room (its creation, name, topic, avatar, members,
     * encryption, history visibility, power levels); null for an event that is no such change.
     */
    fun format(timelineEvent: TimelineEvent, isDm: Boolean): CharSequence? {
        val event = timelineEvent.root
        // A blank display name counts as missing, so a name made only of spaces shows the sender
        // id instead.
        val senderName = timelineEvent.senderInfo.displayName?.takeIf { it.isNotBlank() } ?: event.senderId.orEmpty()
        // Missing content becomes an empty map, so lookups below yield null rather than failing.
        // In the widget branch this empty map is what marks a removal.
        val content = event.getClearContent().orEmpty()
        // Matching on the clear type means a decrypted event is described by the type it carries.
        return when (event.getClearType()) {
            "m.room.create" -> stringProvider.getString(if (isDm) R.string.notice_direct_room_created else R.string.notice_room_created, senderName)
            "m.room.name" -> (content["name"] as? String)?.takeIf { it.isNotEmpty() }
                ?.let { stringProvider.getString(R.string.notice_room_name_changed, senderName, it) }
                ?: stringProvider.getString(R.string.notice_room_name_removed, senderName)
            "m.room.topic" -> (content["topic"] as? String)?.takeIf { it.isNotEmpty() }
                ?.let { stringProvider.getString(R.string.notice_room_topic_changed, senderName, it) }
                ?: stringProvider.getString(R.string.notice_room_topic_removed, senderName)
            "m.room.avatar" -> stringProvider.getString(R.string.notice_room_avatar_changed, senderName)
            "m.room.member" -> memberFormatter.format(event, senderName, targetName(timelineEvent))
            "m.room.encryption" -> stringProvider.getString(R.string.notice_end_to_end_enabled, senderName)
            "m.room.history_visibility" ->
                stringProvider.getString(R.string.notice_room_history_visibility, senderName, visibilityFormatter.format(content["history_visibility"] as? String))
            "m.room.power_levels" -> stringProvider.getString(R.string.notice_power_levels_changed, senderName)
            "m.room.join_rules" -> stringProvider.getString(R.string.notice_join_rules_changed, senderName, content["join_rule"] ?: "")
            "m.room.canonical_alias" -> stringProvider.getString(R.string.notice_room_alias_changed, senderName)
            "m.room.tombstone" -> stringProvider.getString(R.string.notice_room_upgraded, senderName)
            "im.vector.modular.widgets" -> stringProvider.getString(
                when {
                    // Empty current content reads as a removal and is tested first. So an event
                    // whose content and prevContent are both empty reads as removed, not added.
                    content.isEmpty() -> R.string.notice_widget_removed
                    // With content present, a null or empty previous content reads as an addition;
                    // anything else reads as a change.
                    event.prevContent.isNullOrEmpty() -> R.string.notice_widget_added
                    else -> R.string.notice_widget_modified
                },
                senderName, (content["name"] ?: event.prevContent?.get("name") ?: event.stateKey).toString()
            )
            "m.call.invite" -> stringProvider.getString(R.string.notice_call_started, senderName)
            "m.call.answer" -> stringProvider.getString(R.string.notice_call_answered, senderName)
            "m.call.hangup", "m.call.reject" -> stringProvider.getString(R.string.notice_call_ended, senderName)
            "m.key.verification.done" -> stringProvider.getString(R.string.notice_verification_done, senderName)
            "m.key.verification.cancel" -> stringProvider.getString(R.string.notice_verification_cancelled, senderName)
            else -> null
        }
    }

    /**
     * Names the member the change is about: the new display name, else the previous one, else the
     * state key, which for a membership event is the affected user's id. So a member whose new
     * content has no name still shows the name they had.
     */
    private fun targetName(timelineEvent: TimelineEvent): String {
        val event = timelineEvent.root
        return (event.getClearContent()?.get("displayname") as? String)?.takeIf { it.isNotBlank() }
            ?: (event.prevContent?.get("displayname") as? String)?.takeIf { it.isNotBlank() }
            ?: event.stateKey.orEmpty()
    }
}
