package org.gallarel.android.sdk.internal.session.space

import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.chat.api.session.space.model.BpsStatContent
import io.valleria.chat.api.session.space.model.PersonalAgentRequest
import io.valleria.chat.api.session.space.model.PersonalAgentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** A space's hierarchy of rooms, and the BPS (burn, freeze and liquidity) records of its token. */
internal interface SpaceApi {

    @GET("_matrix/client/v1/rooms/{roomId}/hierarchy")
    suspend fun getSpaceHierarchy(@Path("roomId") spaceId: String, @Query("suggested_only") suggestedOnly: Boolean?,
                                  @Query("limit") limit: Int?, @Query("max_depth") maxDepth: Int?, @Query("from") from: String?): SpacesResponse

    @GET("_matrix/client/v3/spaces/{spaceId}/bps/stat")
    suspend fun getBpsStat(@Path("spaceId") spaceId: String): BpsStatContent

    /** The space's BPS transactions, newest first. */
    @GET("_matrix/client/v3/spaces/{spaceId}/bps/transactions")
    suspend fun getSpaceChildren(@Path("spaceId") spaceId: String, @Query("limit") limit: Int? = null): BpsTransactionsResponse
}

/** The AI agents of spaces, and the personal room each user has with one. */
internal interface SpaceAgentAPI {

    @POST("_matrix/client/v3/agents/personal")
    suspend fun openPersonalAgent(@Body request: PersonalAgentRequest): PersonalAgentResponse

    @GET("_matrix/client/v3/agents/{agentId}")
    suspend fun getAgentInfo(@Path("agentId") agentId: String, @Query("admin_key") adminKey: String): AgentInfoResponse
}
