package io.valleria.chat.api.session.room

import androidx.lifecycle.LiveData
import membership.ChangeMembershipState
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyProtocol
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyUser

/**
 * The rooms of a session: lookup, room lists, joining and leaving.
 */
interface RoomService {
    /** The room with this id, if the session knows it. */
    fun get(roomId: String): RoomSession?

    /** Sends an event of [eventType] into the room [roomId]; nothing when the room is unknown. */
    suspend fun sendEvent(roomId: String, eventType: String, content: Map<String, Any>) {
        get(roomId)?.read?.sendEvent(eventType, content)
    }

    /** The summary of the room with this id or alias. */
    fun getByIdOrAlias(roomIdOrAlias: String): RoomSummary?

    fun getRoomSummary(roomIdOrAlias: String): RoomSummary?

    fun getRoomSummaries(queryParams: RoomQueryParams, sortOrder: RoomSortOrder = RoomSortOrder.NONE): List<RoomSummary>

    fun getRoomSummariesLive(queryParams: RoomQueryParams, sortOrder: RoomSortOrder = RoomSortOrder.NONE): LiveData<List<RoomSummary>>

    fun getRoomMember(userId: String, roomId: String): RoomMemberSummary?

    /** Joins the room (by id or alias) through [viaServers]. */
    suspend fun joinRoom(roomIdOrAlias: String, reason: String? = null, viaServers: List<String> = emptyList())

    /** The joins and leaves this session has asked for, by room id, and where each stands. */
    fun getChangeMembershipsLive(): LiveData<Map<String, ChangeMembershipState>>

    suspend fun leaveRoom(roomId: String, reason: String? = null)

    /** Replaces the room with a new one of [newVersion], which the user joins; the old room points to it. Returns the new room's id. */
    suspend fun upgradeRoom(roomId: String, newVersion: String): String

    /** Reports an event of a room to the homeserver's admins, with a score from -100 (most offensive) to 0. */
    suspend fun reportContent(roomId: String, eventId: String, score: Int, reason: String)

    /** Creates the room and gives its id. */
    suspend fun createRoom(createRoomParams: CreateRoomParams): String

    suspend fun getRoomIdByAlias(roomAlias: String): String

    /** A page of the public room directory of [server] (the homeserver's own when null), searched by [PublicRoomsParams.filter]. */
    suspend fun getPublicRooms(params: PublicRoomsParams, server: String? = null): List<RoomSummary>

    /** The third-party networks that the homeserver bridges, by protocol, each with its instances. */
    suspend fun getThirdPartyProtocols(): Map<String, ThirdPartyProtocol>

    /** The users of a bridged network whose fields (such as a phone number) match, as the homeserver's lookup answers them. */
    suspend fun getThirdPartyUsers(protocol: String, fields: Map<String, String>): List<ThirdPartyUser>

    /** Forgets a room that was never sent to the homeserver (its id starts with "!local."). */
    suspend fun deleteLocalRoom(roomId: String)

    /** Gives the live room lists their rooms again, for instance once the names shown for users changed. */
    fun refresh()
}
