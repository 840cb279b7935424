/*
 * Declares the homeserver's client endpoints that the room code calls, as Retrofit suspend
 * functions under the _matrix/client/v3 path. Path and query values come from named parameters,
 * and request bodies are loose JSON maps or typed bodies. Responses are read into the small Moshi
 * data classes at the end of the file, whose Json names are the wire field names. Callers such as
 * DefaultRoomService wrap each call in executeRequest.
 */
package org.gallarel.android.sdk.internal.session.room

import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyProtocol
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyUser
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomResponse
import org.gallarel.android.sdk.internal.session.room.membership.RoomMembersResponse
import org.gallarel.android.sdk.internal.session.room.search.SearchResponse
import org.gallarel.android.sdk.internal.session.room.timeline.PaginationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards makes the value type appear to Retrofit as Object rather than a wildcard,
 * so maps of any values can be used as bodies and responses.
 */
private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

/** The homeserver's room endpoints. */
internal interface RoomAPI {

    @POST("_matrix/client/v3/createRoom")
    suspend fun createRoom(@Body param: CreateRoomBody): CreateRoomResponse

    // Each via server becomes a separate server_name query parameter. The answer is returned as a
    // raw map, from which DefaultRoomService reads room_id.
    @POST("_matrix/client/v3/join/{roomIdOrAlias}")
    suspend fun join(@Path("roomIdOrAlias") roomIdOrAlias: String, @Query("server_name") viaServers: List<String>, @Body params: JsonDict): JsonDict

    // The body is empty or holds a reason.
    @POST("_matrix/client/v3/rooms/{roomId}/leave")
    suspend fun leave(@Path("roomId") roomId: String, @Body params: JsonDict)

    @POST("_matrix/client/v3/rooms/{roomId}/forget")
    suspend fun forget(@Path("roomId") roomId: String)

    /** action is invite, kick, ban or unban; the body names the user and may give a reason. */
    @POST("_matrix/client/v3/rooms/{roomId}/{action}")
    suspend fun membershipAction(@Path("roomId") roomId: String, @Path("action") action: String, @Body body: JsonDict)

    // Parameters are bound to path segments by name, not by their order; the transaction id lets
    // the homeserver recognise a repeated send.
    @PUT("_matrix/client/v3/rooms/{roomId}/send/{eventType}/{txId}")
    suspend fun send(@Path("txId") txId: String, @Path("roomId") roomId: String, @Path("eventType") eventType: String,
                     @Body content: JsonDict): SendResponse

    // encoded = true inserts the state key as given, without Retrofit's percent-encoding, so the
    // caller must encode it. An empty key leaves the path ending in a slash.
    @PUT("_matrix/client/v3/rooms/{roomId}/state/{state_event_type}/{state_key}")
    suspend fun sendStateEvent(@Path("roomId") roomId: String, @Path("state_event_type") stateEventType: String,
                               @Path(value = "state_key", encoded = true) stateKey: String, @Body params: JsonDict): SendResponse

    @GET("_matrix/client/v3/rooms/{roomId}/state")
    suspend fun getRoomState(@Path("roomId") roomId: String): List<Event>

    /** Members of a room; userType filters them by the kind of user ("bot"). */
    @GET("_matrix/client/v3/rooms/{roomId}/members")
    suspend fun getMembers(@Path("roomId") roomId: String, @Query("at") syncToken: String?, @Query("user_type") userType: String?,
                           @Query("not_membership") notMembership: String?, @Query("membership") membership: String?): RoomMembersResponse

    // from is a pagination token and may be null; dir gives the direction to read in.
    @GET("_matrix/client/v3/rooms/{roomId}/messages")
    suspend fun getRoomMessagesFrom(@Path("roomId") roomId: String, @Query("from") from: String?, @Query("dir") dir: String,
                                    @Query("limit") limit: Int?, @Query("filter") filter: String?): PaginationResponse

    @GET("_matrix/client/v3/rooms/{roomId}/event/{eventId}")
    suspend fun getEvent(@Path("roomId") roomId: String, @Path("eventId") eventId: String): Event

    // The path's txnId segment is bound to the txId parameter; the body may hold a reason.
    @PUT("_matrix/client/v3/rooms/{roomId}/redact/{eventId}/{txnId}")
    suspend fun redactEvent(@Path("txnId") txId: String, @Path("roomId") roomId: String, @Path("eventId") eventId: String,
                            @Body reason: JsonDict): SendResponse

    // The body gives the marker types and the event ids they point to.
    @POST("_matrix/client/v3/rooms/{roomId}/read_markers")
    suspend fun sendReadMarker(@Path("roomId") roomId: String, @Body markers: JsonDict)

    @POST("_matrix/client/v3/rooms/{roomId}/receipt/{receiptType}/{eventId}")
    suspend fun sendReceipt(@Path("roomId") roomId: String, @Path("receiptType") receiptType: String, @Path("eventId") eventId: String,
                            @Body body: JsonDict)

    // The body gives the typing state for the user in the path.
    @PUT("_matrix/client/v3/rooms/{roomId}/typing/{userId}")
    suspend fun sendTypingState(@Path("roomId") roomId: String, @Path("userId") userId: String, @Body body: JsonDict)

    // Tags are per user and per room; the body is the tag's content, and deleting needs only the
    // names.
    @PUT("_matrix/client/v3/user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun putTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String, @Body body: JsonDict)

    @DELETE("_matrix/client/v3/user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun deleteTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String)

    @PUT("_matrix/client/v3/user/{userId}/rooms/{roomId}/account_data/{type}")
    suspend fun updateAccountData(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("type") type: String, @Body content: JsonDict)

    // The answer is read into RoomAliasDescription, whose server list defaults to empty when
    // missing.
    @GET("_matrix/client/v3/directory/room/{roomAlias}")
    suspend fun getRoomIdByAlias(@Path("roomAlias") roomAlias: String): RoomAliasDescription

    @PUT("_matrix/client/v3/directory/room/{roomAlias}")
    suspend fun addRoomAlias(@Path("roomAlias") roomAlias: String, @Body body: JsonDict)

    @DELETE("_matrix/client/v3/directory/room/{roomAlias}")
    suspend fun deleteRoomAlias(@Path("roomAlias") roomAlias: String)

    @GET("_matrix/client/v3/rooms/{roomId}/aliases")
    suspend fun getAliases(@Path("roomId") roomId: String): JsonDict

    // A null server leaves the query parameter out.
    @POST("_matrix/client/v3/publicRooms")
    suspend fun publicRooms(@Query("server") server: String?, @Body publicRoomsParams: JsonDict): PublicRoomsResponse

    @GET("_matrix/client/v3/thirdparty/protocols")
    suspend fun thirdPartyProtocols(): Map<String, ThirdPartyProtocol>

    // Each entry of fields becomes its own query parameter.
    @GET("_matrix/client/v3/thirdparty/user/{protocol}")
    suspend fun thirdPartyUsers(@Path("protocol") protocol: String, @QueryMap fields: Map<String, String>): List<ThirdPartyUser>

    @PUT("_matrix/client/v3/directory/list/room/{roomId}")
    suspend fun setRoomDirectoryVisibility(@Path("roomId") roomId: String, @Body body: JsonDict)

    // The answer's replacement room id is what DefaultRoomService records and returns.
    @POST("_matrix/client/v3/rooms/{roomId}/upgrade")
    suspend fun upgradeRoom(@Path("roomId") roomId: String, @Body body: JsonDict): RoomUpgradeResponse

    // nextBatch, when given, continues an earlier search from where it stopped.
    @POST("_matrix/client/v3/search")
    suspend fun search(@Query("next_batch") nextBatch: String?, @Body body: JsonDict): SearchResponse

    // The body holds the score and reason built by DefaultRoomService.
    @POST("_matrix/client/v3/rooms/{roomId}/report/{eventId}")
    suspend fun reportContent(@Path("roomId") roomId: String, @Path("eventId") eventId: String, @Body body: JsonDict)
}

/**
 * The id the homeserver gave the event that was sent, redacted or set as state.
 */
internal data class SendResponse(@com.squareup.moshi.Json(name = "event_id") val eventId: String)

internal data class RoomAliasDescription(
        @com.squareup.moshi.Json(name = "room_id") val roomId: String,
        @com.squareup.moshi.Json(name = "servers") val servers: List<String> = emptyList()
)

/** A page of the public room directory. */
internal data class PublicRoomsResponse(
        @com.squareup.moshi.Json(name = "chunk") val chunk: List<PublicRoom>? = null,
        @com.squareup.moshi.Json(name = "next_batch") val nextBatch: String? = null,
        @com.squareup.moshi.Json(name = "total_room_count_estimate") val totalRoomCountEstimate: Int? = null
)

/**
 * Fields missing from the directory answer fall back to these defaults, e.g. no num_joined_members
 * reads as 0.
 */
internal data class PublicRoom(
        @com.squareup.moshi.Json(name = "room_id") val roomId: String,
        @com.squareup.moshi.Json(name = "name") val name: String? = null,
        @com.squareup.moshi.Json(name = "topic") val topic: String? = null,
        @com.squareup.moshi.Json(name = "num_joined_members") val numJoinedMembers: Int = 0,
        @com.squareup.moshi.Json(name = "canonical_alias") val canonicalAlias: String? = null,
        @com.squareup.moshi.Json(name = "avatar_url") val avatarUrl: String? = null,
        @com.squareup.moshi.Json(name = "world_readable") val worldReadable: Boolean = false,
        @com.squareup.moshi.Json(name = "guest_can_join") val guestCanJoin: Boolean = false,
        @com.squareup.moshi.Json(name = "room_type") val roomType: String? = null
)
