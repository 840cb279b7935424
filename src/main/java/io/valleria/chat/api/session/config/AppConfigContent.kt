/*
 * Configuration links for the guide, wallet, marketplace and appmaster pages. Each link is
 * nullable, so each may be absent. The guide link uses its own type, and the other three share
 * CommandLink.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppConfigContent(
    @Json(name = "guide_page")
    val guidePage: GuidePageLink?,
    @Json(name = "wallet_page")
    val walletPage: CommandLink?,
    @Json(name = "marketplace_page")
    val marketplacePage: CommandLink?,
    @Json(name = "appmaster_page")
    val appmasterPage: CommandLink?,
)
