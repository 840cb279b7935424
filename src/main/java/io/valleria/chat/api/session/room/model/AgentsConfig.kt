/*
 * Holds the agent list found under the JSON key agents, via AgentsConfigJsonAdapter.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AgentsConfig(
    @Json(name = "agents")
    var items: List<Agent>,
)
