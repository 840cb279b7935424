/*
 * Turns the server's third-party protocols and the servers the user added into the picker's
 * sections, each listing the directories it offers.
 */
package io.valleria.app.features.roomdirectory.picker

import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyProtocol
import io.valleria.core.resources.StringProvider

/** The picker's list: the user's homeserver with its own rooms and its bridged networks' instances, then the servers the user added. */
class RoomDirectoryListCreator(
    private val stringProvider: StringProvider,
    private val session: Session
) {

    fun computeDirectories(thirdPartyProtocols: Map<String, ThirdPartyProtocol>, customHomeservers: Set<String>): List<RoomDirectoryServer> {
        // The own server is the part of the user id after its first colon.
        val ownServer = session.myUserId.substringAfter(':')
        // The first entry, with homeServer and thirdPartyInstanceId both null, lists the
        // homeserver's own rooms. Then comes each protocol instance that has an id, named by its
        // description or else by its id; a protocol without instances adds nothing.
        val ownDirectories = listOf(RoomDirectoryData(displayName = stringProvider.getString(R.string.directory_server_all_rooms, ownServer))) +
            thirdPartyProtocols.values.flatMap { it.instances.orEmpty() }
                .filter { it.instanceId != null }
                .map { RoomDirectoryData(displayName = it.desc ?: it.instanceId.orEmpty(), avatarUrl = it.icon, thirdPartyInstanceId = it.instanceId) }
        // The own server comes first and is not user defined. Added servers follow in sorted
        // order, each with one all-rooms directory that names the server as homeServer, so {"b",
        // "a"} gives a then b.
        return listOf(RoomDirectoryServer(ownServer, false, stringProvider.getString(R.string.directory_your_server), ownDirectories)) +
            customHomeservers.sorted().map { server ->
                RoomDirectoryServer(server, true, null, listOf(RoomDirectoryData(homeServer = server, displayName = stringProvider.getString(R.string.directory_server_all_rooms, server))))
            }
    }
}
