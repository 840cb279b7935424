/*
 * Holds one bot command read from JSON. Every property is nullable, so absent keys become nulls.
 * The bot_id and language_code keys map to camelCase names, and Parcelable lets the value pass
 * between Android components.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class BotCommandInfo(
    @Json(name = "bot_id") val botId: String?,
    val command: String?,
    val description: String?,
    val type: String?,
    val options: List<OptionInfo>?,
    val scope: ScopeInfo?,
    @Json(name = "language_code")
    val languageCode: String?
) : Parcelable
