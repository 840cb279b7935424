package io.valleria.app.features.roomdirectory.picker

/** A public room directory the user can pick: a server's own list, or the list of one of its bridged networks. */
data class RoomDirectoryData(
    /** The server asked for the list; null for the user's own homeserver. */
    val homeServer: String? = null,
    val displayName: String = "",
    val avatarUrl: String? = null,
    /** The bridged network's instance whose rooms are listed, or null for the server's own rooms. */
    val thirdPartyInstanceId: String? = null
)

/** A server of the picker, with the directories it offers. */
data class RoomDirectoryServer(
    val serverName: String,
    /** Added by the user, who may remove it. */
    val isUserDefined: Boolean,
    val description: String?,
    val directories: List<RoomDirectoryData>
)
