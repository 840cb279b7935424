/*
 * Carries the answer to a password stage. type defaults to "m.login.password", so a new instance
 * names its stage, and copyWithSession changes only session while keeping user and password.
 */
package io.valleria.auth.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "m.login.password" stage of interactive authentication.
 */
@JsonClass(generateAdapter = true)
data class UserPasswordAuth(
    @Json(name = "session") override val session: String? = null,
    @Json(name = "type") val type: String? = "m.login.password",
    @Json(name = "user") val user: String? = null,
    @Json(name = "password") val password: String? = null
) : StageResult {
    override fun copyWithSession(session: String): StageResult = copy(session = session)
}
