/*
 * Holds one CaConfig entry parsed from JSON by Moshi, with logo, symbol, effective time, link and
 * deep link left mutable.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON key "contract" fills contractAddress and "chains" fills one ChainInfo object, not a list;
 * Moshi rejects null for the non-null fields.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CaConfig(
    @Json(name = "logo")
    var logo: String?,
    @Json(name = "symbol")
    var symbol: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "contract")
    val contractAddress: String,
    @Json(name = "chains")
    val chain: ChainInfo,
    @Json(name = "effective_time")
    var effectiveTime: Long?, // 生效时间
    @Json(name = "link")
    var link: CaLink?,
    @Json(name = "deep_link")
    var deepLink: String?,
)
