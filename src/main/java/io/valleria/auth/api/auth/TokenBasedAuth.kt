/*
 * Carries the answer to a token stage. Moshi reads and writes its fields under the snake_case
 * names in its Json annotations, and copyWithSession returns a copy that keeps every field except
 * session.
 */
package io.valleria.auth.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A token-based stage of interactive authentication (the stage [type], e.g. "m.login.registration_token").
 */
@JsonClass(generateAdapter = true)
data class TokenBasedAuth(
    @Json(name = "session") override val session: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "txn_id") val transactionId: String? = null,
    @Json(name = "type") val type: String? = null
) : StageResult {
    override fun copyWithSession(session: String): StageResult = copy(session = session)
}
