package io.valleria.app.features.raw.wellknown

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON document carrying an optional preferred domain.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WellKnownPreferredConfig(
    @param:Json(name = "preferredDomain") val preferredDomain: String? = null
)
