/*
 * Holds a sync payload whose JSON "events" array becomes a list, empty when the key is absent.
 */
package io.valleria.common.event

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserAccountDataSync(
    @Json(name = "events")
    val list: List<UserAccountDataEvent> = emptyList()
)
