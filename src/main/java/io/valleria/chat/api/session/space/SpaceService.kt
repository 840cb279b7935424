package io.valleria.chat.api.session.space

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.chat.api.session.space.model.BpsStatContent
import io.valleria.chat.api.session.space.model.BpsTransaction
import io.valleria.chat.api.session.space.model.PersonalAgentResponse

/** Spaces: rooms that group other rooms, with the app's agents and the BPS records of their token. */
interface SpaceService {
    /** Creates a space and gives its id. */
    suspend fun createSpace(name: String, topic: String?, isPublic: Boolean): String

    /** Makes [childRoomId] a child of [spaceId]. */
    suspend fun addChild(spaceId: String, childRoomId: String, viaServers: List<String>, order: String? = null, suggested: Boolean = false)

    /** The rooms under a space, from the homeserver, the space first. */
    suspend fun getSpaceHierarchy(spaceId: String, suggestedOnly: Boolean = false, limit: Int? = null, maxDepth: Int? = null): List<RoomSummary>

    suspend fun getBpsStat(spaceId: String): BpsStatContent

    suspend fun getBpsTransactions(spaceId: String): List<BpsTransaction>

    /** Opens (or finds) the user's own room with an agent of a space. */
    suspend fun openPersonalAgent(spaceId: String?, agentId: String?, agentUserId: String?): PersonalAgentResponse

    suspend fun getPersonalAgent(spaceId: String, agentId: String): PersonalAgentResponse = openPersonalAgent(spaceId, agentId, null)

    suspend fun getAgentInfo(agentId: String, adminKey: String): AgentInfoResponse
}
