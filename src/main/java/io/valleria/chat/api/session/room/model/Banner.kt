/*
 * Banner pairs a banner id with its image url, which may be null.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Banner(
    var id: String,
    var url: String?
)
