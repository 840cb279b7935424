/*
 * Implements the space service on top of room creation, room state events and the space and agent
 * endpoints. A space is created through room creation with the space room type. A child is added
 * by writing an m.space.child state event in the space. The hierarchy is read page by page and
 * mapped into room summaries. The BPS and agent calls go through small tasks that are built once
 * in the constructor, each given the same globalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.space.SpaceService
import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.chat.api.session.space.model.BpsStatContent
import io.valleria.chat.api.session.space.model.BpsTransaction
import io.valleria.chat.api.session.space.model.PersonalAgentResponse
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI

/** Spaces over the room endpoints, the space hierarchy, the agents and the BPS records of a space. */
internal class DefaultSpaceService(
        private val roomService: RoomService,
        private val roomAPI: RoomAPI,
        spaceApi: SpaceApi,
        spaceAgentAPI: SpaceAgentAPI,
        private val globalErrorReceiver: NetworkEventListener
) : SpaceService {

    /**
     * The tasks are built per service instance from the constructor's APIs; spaceApi and
     * spaceAgentAPI are held only inside them.
     */
    private val getSpaceHierarchyTask = DefaultGetSpaceHierarchyTask(spaceApi, globalErrorReceiver)
    private val getBpsStatTask = DefaultGetBpsStatTask(spaceApi, globalErrorReceiver)
    private val getBpsTransactions = DefaultGetBpsTransactions(spaceApi, globalErrorReceiver)
    /**
     * Both agent tasks are reached only through this repository.
     */
    private val agents = AgentSpaceRepository(DefaultGetAgentInfoTask(spaceAgentAPI, globalErrorReceiver),
            DefaultOpenPersonalAgentTask(spaceAgentAPI, globalErrorReceiver))

    /**
     * A public space is listed in the room directory and uses the public chat preset; a private
     * one uses private for both. The result is whatever createRoom returns for the new room.
     */
    override suspend fun createSpace(name: String, topic: String?, isPublic: Boolean): String = roomService.createRoom(CreateRoomParams(
            name = name,
            topic = topic,
            visibility = if (isPublic) RoomDirectoryVisibility.PUBLIC else RoomDirectoryVisibility.PRIVATE,
            preset = if (isPublic) CreateRoomPreset.PRESET_PUBLIC_CHAT else CreateRoomPreset.PRESET_PRIVATE_CHAT,
            roomType = RoomSummary.ROOM_TYPE_SPACE))

    /**
     * The child's room id is the state key of the m.space.child event, so adding the same child
     * again replaces its earlier state event instead of adding a second one.
     */
    override suspend fun addChild(spaceId: String, childRoomId: String, viaServers: List<String>, order: String?, suggested: Boolean) {
        // Null values are dropped. With no order, for example, via ["s1"] and suggested false give
        // {via: ["s1"], suggested: false}.
        val content = mapOf("via" to viaServers, "order" to order, "suggested" to suggested).filterValues { it != null }
        executeRequest(globalErrorReceiver) { roomAPI.sendStateEvent(spaceId, "m.space.child", childRoomId, content) }
    }

    /** Every page of the hierarchy, each asked from where the one before ended (its next batch). */
    override suspend fun getSpaceHierarchy(spaceId: String, suggestedOnly: Boolean, limit: Int?, maxDepth: Int?): List<RoomSummary> {
        // All pages are collected into one list; limit and maxDepth are passed unchanged on every
        // page.
        val rooms = mutableListOf<SpaceChildSummaryResponse>()
        // A null from asks for the first page.
        var from: String? = null
        do {
            val page = getSpaceHierarchyTask.execute(GetSpaceHierarchyTask.Params(spaceId, limit, maxDepth, from, suggestedOnly))
            rooms += page.rooms.orEmpty()
            // The loop ends on the first page that comes back without nextBatch.
            from = page.nextBatch
        } while (from != null)
        // displayName falls back from name to canonical alias to room id. Missing name, topic and
        // avatar become empty strings, and isPublic comes from world_readable. Each child state
        // becomes a SpaceChildInfo whose child id is the state key. order and suggested are kept
        // only when they have the expected type, and each via entry is turned into a string.
        return rooms.map { room ->
                RoomSummary(roomId = room.roomId, name = room.name.orEmpty(), displayName = room.name ?: room.canonicalAlias ?: room.roomId,
                        topic = room.topic.orEmpty(), avatarUrl = room.avatarUrl.orEmpty(), canonicalAlias = room.canonicalAlias,
                        joinedMembersCount = room.numJoinedMembers, roomType = room.roomType, isPublic = room.isWorldReadable,
                        spaceChildren = room.childrenState?.map { child ->
                            SpaceChildInfo(child.stateKey.orEmpty(), false, null, null, null, null, child.content?.get("order") as? String,
                                    (child.content?.get("via") as? List<*>).orEmpty().map { it.toString() }, child.content?.get("suggested") as? Boolean)
                        })
            }
    }

    override suspend fun getBpsStat(spaceId: String): BpsStatContent = getBpsStatTask.execute(GetSpaceTask.Params(spaceId))

    override suspend fun getBpsTransactions(spaceId: String): List<BpsTransaction> =
            getBpsTransactions.execute(GetSpaceChildrenTask.Params(spaceId, null))

    /**
     * When agentUserId is given it takes precedence over the other two ids. Otherwise a missing
     * space id or agent id is sent as an empty string.
     */
    override suspend fun openPersonalAgent(spaceId: String?, agentId: String?, agentUserId: String?): PersonalAgentResponse =
            if (agentUserId != null) agents.openPersonalAgentForUser(agentUserId) else agents.openPersonalAgent(spaceId.orEmpty(), agentId.orEmpty())

    /**
     * A null answer from the repository becomes an IllegalStateException naming the agent.
     */
    override suspend fun getAgentInfo(agentId: String, adminKey: String): AgentInfoResponse =
            agents.getAgentInfo(agentId, adminKey) ?: error("Unknown agent $agentId")
}

/** Reads the rooms under a space from the homeserver, page by page. */
internal class DefaultGetSpaceHierarchyTask(
        private val spaceApi: SpaceApi,
        private val globalErrorReceiver: NetworkEventListener
) : GetSpaceHierarchyTask {
    /**
     * Fetches one page per call. from is null for the first page and is the previous page's
     * nextBatch after that, as getSpaceHierarchy passes it.
     */
    override suspend fun execute(params: GetSpaceHierarchyTask.Params): SpacesResponse = executeRequest(globalErrorReceiver) {
        spaceApi.getSpaceHierarchy(params.spaceId, params.suggestedOnly, params.limit, params.maxDepth, params.from)
    }
}
