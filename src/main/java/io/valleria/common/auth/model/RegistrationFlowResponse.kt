/*
 * Models a JSON object with optional flows, completed stage names, a session string and a params
 * map; each defaults to null when absent.
 */
package io.valleria.common.auth.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.common.network.failure.InteractiveAuthenticationFlow

@JsonClass(generateAdapter = true)
@Keep
data class RegistrationFlowResponse(
    @Json(name = "flows") val flows: List<InteractiveAuthenticationFlow>? = null,
    @Json(name = "completed") val completedStages: List<String>? = null,
    @Json(name = "session") val session: String? = null,
    @Json(name = "params") val params: Map<String, Any>? = null
)
