/*
 * Carries a peer's user ID, room ID and access hash, each nullable and read from snake_case JSON
 * keys.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeerParams(
    @Json(name = "user_id")
    val userId: String?,

    @Json(name = "room_id")
    val roomId: String?,

    @Json(name = "access_hash")
    val accessHash: String?
)
