package io.valleria.app.features.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.auth.api.auth.data.Credentials

/** What a sign-up web page (the captcha page) hands back to the app: its [action] and the answer. */
@JsonClass(generateAdapter = true)
data class JavascriptResponse(
    @Json(name = "action") val action: String? = null,
    @Json(name = "response") val response: String? = null,
    @Json(name = "credentials") val credentials: Credentials? = null
)
