/*
 * JSON shape of a web app entry; every property is nullable and has no default.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WebAppInfo(
    val name: String?,
    val id: String?,
    val url: String?,
    val animated: Boolean?
)
