/*
 * Mutable shortcut record in which every property is a nullable string; only id and type lack
 * defaults, so Kotlin callers must pass those two, possibly as null.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Shortcuts(

        @Json(name = "id") var id: String?,

        @Json(name = "type") var type:String?,

        @Json(name = "name") var name:String? = null,

        @Json(name = "icon") var icon: String? = null,

        @Json(name = "banner") var banner:String? = null,

        @Json(name = "url") var url:String? = null,

        @Json(name = "description") var description:String? = null

)
