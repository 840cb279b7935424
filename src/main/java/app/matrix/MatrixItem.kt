package app.matrix

import app.user.User
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.RoomMemberSummary

/**
 * Anything the app shows with a name and an avatar: a member, a room, a space, an alias, a mini-app,
 * an agent, a token. [id] gives the avatar's colour and letter when there is no picture.
 */
sealed class MatrixItem(
    open val id: String,
    open val displayName: String?,
    open val avatarUrl: String?,
) {
    /** The name to show: the display name, else the id. */
    fun getBestName(): String = displayName?.takeIf { it.isNotBlank() } ?: id

    /** The name to show (as [getBestName]). */
    fun name(): String = getBestName()

    data class UserItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class RoomItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class MatrixItemMember(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class MemberItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class Avatar(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class Info(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class App(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class AppItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class SimpleItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class GenericItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class AgentUser(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class Source(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class Space(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    /** A room alias. [label] is the text a pill shows instead of the name. */
    data class Alias(
        override val id: String,
        override val displayName: String? = null,
        override val avatarUrl: String? = null,
        val label: String? = null,
    ) : MatrixItem(id, displayName, avatarUrl)

    /** A user, room or event that a message mentions. [label] is the text a pill shows instead of the name. */
    data class Mention(
        override val id: String,
        override val displayName: String? = null,
        override val avatarUrl: String? = null,
        val label: String? = null,
    ) : MatrixItem(id, displayName, avatarUrl)

    /** Something a link names that could not be found. */
    data class Unresolved(override val id: String) : MatrixItem(id, null, null)
}

fun MatrixItem.bestName(): String = getBestName()

fun User.toMatrixItem(): MatrixItem = MatrixItem.UserItem(userId, displayName, avatarUrl)

fun MatrixItem.toMatrixItemMember(): MatrixItem.MatrixItemMember = MatrixItem.MatrixItemMember(id, displayName, avatarUrl)

fun User.toMatrixItemMember(): MatrixItem.MatrixItemMember = MatrixItem.MatrixItemMember(userId, displayName, avatarUrl)

fun RoomSummary.toMatrixItem(): MatrixItem =
    if (isSpace()) MatrixItem.Space(roomId, displayName, avatarUrl) else MatrixItem.RoomItem(roomId, displayName, avatarUrl)

fun RoomMemberSummary.toItemMember(): MatrixItem.MatrixItemMember = MatrixItem.MatrixItemMember(userId, displayName, avatarUrl)
