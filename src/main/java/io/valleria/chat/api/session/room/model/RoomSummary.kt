package io.valleria.chat.api.session.room.model

import io.valleria.chat.api.session.room.timeline.TimelineEvent

/**
 * What is known of a room without opening it: names, avatar, members, unread counts, tags, the
 * own membership, and for a space its children.
 */
data class RoomSummary(
    val roomId: String,
    val name: String = "",
    val displayName: String = "",
    val topic: String = "",
    val avatarUrl: String = "",
    val canonicalAlias: String? = null,
    val aliases: List<String> = emptyList(),
    val isDirect: Boolean = false,
    val directUserId: String? = null,
    val joinedMembersCount: Int? = 0,
    val invitedMembersCount: Int? = 0,
    val otherMemberIds: List<String> = emptyList(),
    val heroes: List<String> = emptyList(),
    val latestPreviewableEvent: TimelineEvent? = null,
    val notificationCount: Int = 0,
    val highlightCount: Int = 0,
    val hasUnreadMessages: Boolean = false,
    val tags: List<RoomTag> = emptyList(),
    val membership: Membership = Membership.NONE,
    val inviterId: String? = null,
    val isEncrypted: Boolean = false,
    val isPublic: Boolean = false,
    val roomType: String? = null,
    val spaceChildren: List<SpaceChildInfo>? = null,
    val spaceParentIds: List<String> = emptyList(),
    val flattenParentIds: List<String> = emptyList(),
    val lastActivityTime: Long? = null,
    val breadcrumbsIndex: Int = NOT_IN_BREADCRUMBS,
    /** The app's own configuration of the room (JSON), from its "m.room.config.*" state. */
    val config: String? = null
) {
    val isFavorite: Boolean get() = hasTag(RoomTag.ROOM_TAG_FAVOURITE)

    val isLowPriority: Boolean get() = hasTag(RoomTag.ROOM_TAG_LOW_PRIORITY)

    fun hasTag(tag: String): Boolean = tags.any { it.name == tag }

    fun isSpace(): Boolean = roomType == ROOM_TYPE_SPACE

    companion object {
        const val NOT_IN_BREADCRUMBS = -1
        const val ROOM_TYPE_SPACE = "m.space"
    }
}
