package app.matrix

import app.user.User
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * Something the app shows with a name and an avatar: a user, a room, a space, an app, a token.
 * The subtypes only tell the kinds apart; each keeps the id, the display name and the avatar url.
 */
sealed class MatrixItem(
    open val id: String,
    open val displayName: String?,
    open val avatarUrl: String?
) {
    data class UserItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class MatrixItemMember(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class AgentUser(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class RoomItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class SpaceItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    /** A token, a chain or another picture with a name. */
    data class Avatar(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class App(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    /** A chain, a currency or a token in a picker or a card. */
    data class Info(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class GenericItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    data class SimpleItem(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    /** An account on another platform. */
    data class Source(override val id: String, override val displayName: String? = null, override val avatarUrl: String? = null) :
        MatrixItem(id, displayName, avatarUrl)

    /** The name, or the id when there is no name. */
    fun getBestName(): String = displayName?.takeIf { it.isNotBlank() } ?: id

    /** The letter an avatar without a picture shows. */
    fun firstLetterOfDisplayName(): String =
        getBestName().trimStart('@', '#', '!', '+').firstOrNull { it.isLetterOrDigit() }?.uppercase() ?: "?"
}

fun MatrixItem.bestName(): String = getBestName()

fun User.toMatrixItem(): MatrixItem = MatrixItem.UserItem(userId, displayName, avatarUrl)

fun MatrixItem.toMatrixItemMember(): MatrixItem.MatrixItemMember = MatrixItem.MatrixItemMember(id, displayName, avatarUrl)

fun User.toMatrixItemMember(): MatrixItem.MatrixItemMember = MatrixItem.MatrixItemMember(userId, displayName, avatarUrl)

fun RoomSummary.toMatrixItem(): MatrixItem =
    if (isSpace()) MatrixItem.SpaceItem(roomId, displayName, avatarUrl) else MatrixItem.RoomItem(roomId, displayName, avatarUrl)
