/*
 * Chooses the sentence for one membership event by comparing its new membership and profile with
 * the previous content. A join after another join is read as a profile change. A leave is told
 * apart by who sent it and what the membership was before. Memberships it does not name, and joins
 * that change nothing it checks, give null.
 */
package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.core.resources.StringProvider
import io.valleria.app.R
import io.valleria.chat.api.session.events.model.Event

/**
 * Formats room membership changes for notifications and the timeline.
 */
class MemberFormatter(
    private val stringProvider: StringProvider,
) {
    /** The line that tells a membership change: who joined, left, was invited, removed or banned, or changed their profile. */
    fun format(event: Event, senderName: String, targetName: String): CharSequence? {
        // An event without content gives no line.
        val content = event.getClearContent() ?: return null
        val previous = event.prevContent
        val membership = content["membership"] as? String
        val previousMembership = previous?.get("membership") as? String
        return when (membership) {
            "join" -> when {
                // Any join whose previous membership was not "join", including no previous content
                // at all, reads as joining.
                previousMembership != "join" -> stringProvider.getString(R.string.notice_room_join, targetName)
                // On a join after a join, a changed display name is reported before a changed
                // avatar, so an event that changes both shows only the name. Missing names fall
                // back to the state key.
                previous?.get("displayname") != content["displayname"] ->
                    stringProvider.getString(R.string.notice_display_name_changed, previous?.get("displayname") ?: event.stateKey, content["displayname"] ?: event.stateKey)
                // A join after a join with the same name and avatar falls to null, so nothing is
                // shown.
                previous?.get("avatar_url") != content["avatar_url"] -> stringProvider.getString(R.string.notice_avatar_changed, targetName)
                else -> null
            }
            "invite" -> stringProvider.getString(R.string.notice_room_invite, senderName, targetName)
            "leave" -> when {
                // A sender equal to the state key means the member left on their own; coming from
                // an invite, that is a rejection.
                event.senderId == event.stateKey ->
                    stringProvider.getString(if (previousMembership == "invite") R.string.notice_room_reject else R.string.notice_room_leave, targetName)
                // Someone else setting "leave" after a ban lifts the ban; any other leave set by
                // someone else is a removal.
                previousMembership == "ban" -> stringProvider.getString(R.string.notice_room_unban, senderName, targetName)
                else -> stringProvider.getString(R.string.notice_room_kick, senderName, targetName)
            }
            "ban" -> stringProvider.getString(R.string.notice_room_ban, senderName, targetName)
            else -> null
        }
    }
}
