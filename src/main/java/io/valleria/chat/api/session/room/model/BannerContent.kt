/*
 * Wraps one BannerConfig as the only field of banner content parsed from JSON by Moshi.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BannerContent(
    val config:BannerConfig
) {
}
