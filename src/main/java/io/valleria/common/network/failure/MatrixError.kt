package io.valleria.common.network.failure

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON error body of a homeserver answer ("errcode" and "error"), with the optional fields
 * that some codes carry: rate limit delay, soft logout, interactive-auth state, agent and space.
 */
@JsonClass(generateAdapter = true)
data class MatrixError(
    @Json(name = "errcode") val code: String,
    @Json(name = "error") val message: String,
    @Json(name = "consent_uri") val consentUri: String? = null,
    @Json(name = "limit_type") val limitType: String? = null,
    @Json(name = "admin_contact") val adminUri: String? = null,
    @Json(name = "retry_after_ms") val retryAfterMillis: Long? = null,
    @Json(name = "soft_logout") val isSoftLogout: Boolean? = null,
    @Json(name = "lookup_pepper") val newLookupPepper: String? = null,
    @Json(name = "agent_id") val agentId: String? = null,
    @Json(name = "space_id") val spaceId: String? = null,
    @Json(name = "session") val session: String? = null,
    @Json(name = "completed") val completedStages: List<String>? = null,
    @Json(name = "flows") val flows: List<InteractiveAuthenticationFlow>? = null,
    @Json(name = "params") val params: Map<String, Any?>? = null
) {
    companion object {
        const val M_FORBIDDEN = "M_FORBIDDEN"
        const val M_UNKNOWN_TOKEN = "M_UNKNOWN_TOKEN"
        const val M_NOT_FOUND = "M_NOT_FOUND"
        const val M_LIMIT_EXCEEDED = "M_LIMIT_EXCEEDED"
        const val M_UNRECOGNIZED = "M_UNRECOGNIZED"

        /** Joining a room whose asset threshold the user's wallet does not meet. */
        const val M_NO_ASSET_FOUND = "M_NO_ASSET_FOUND"
    }
}
