package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Content object of a space app.
 *
 * @property expanded Whether the content is expanded.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SpaceAppContent(
    val expanded: Boolean = true,
)
