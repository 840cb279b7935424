package io.valleria.app.features.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.common.di.MoshiProvider
import java.net.URLDecoder

/** What a sign-up or sign-in web page (the captcha page, the fallback sign-in page) hands back to the app: its [action] and the answer. */
@JsonClass(generateAdapter = true)
data class JavascriptResponse(
    @Json(name = "action") val action: String? = null,
    @Json(name = "response") val response: String? = null,
    @Json(name = "credentials") val credentials: Credentials? = null
)

/** The answer that a page hands back through a "js:" link; null for another link or an answer that can't be read. */
fun javascriptResponseOf(url: String): JavascriptResponse? = url.takeIf { it.startsWith("js:") }?.let {
    runCatching { MoshiProvider.providesMoshi().adapter(JavascriptResponse::class.java).fromJson(URLDecoder.decode(it.removePrefix("js:"), "UTF-8")) }.getOrNull()
}
