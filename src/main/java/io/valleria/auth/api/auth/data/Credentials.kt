package io.valleria.auth.api.auth.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A result for a successful login or registration containing the user's access token, among
 * other information.
 *
 * @param userId The ID of the user.
 * @param accessToken An access token for the account.
 * @param homeServer The server on which the account lives.
 * @param refreshToken A refresh token for the account.
 * @property deviceId ID of the logged-in device.
 * @property discoveryInformation The well-known discovery information.
 * @property isNewUser Whether the account is new.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Credentials(
    @Json(name = "user_id") val userId: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "home_server") val homeServer: String?,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "well_known") val discoveryInformation: DiscoveryInformation? = null,
    @Json(name = "is_new") val isNewUser: Boolean?,
)
