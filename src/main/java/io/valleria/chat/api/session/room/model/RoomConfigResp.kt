/*
 * Response wrapper whose "config" JSON key holds an optional RoomConfig.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoomConfigResp(
        var config: RoomConfig? = null
)
