package org.gallarel.android.sdk.api.auth.data

import io.valleria.auth.api.auth.data.Credentials
import io.valleria.common.network.config.HomeServerConnectionConfig

/**
 * What a session is opened from: the credentials that login or registration gave, the homeserver
 * they were given by, and whether the server still takes the access token.
 */
data class SessionParams(
        val credentials: Credentials,
        val homeServerConnectionConfig: HomeServerConnectionConfig,
        val isTokenValid: Boolean
) {
    val userId: String get() = credentials.userId
    val deviceId: String get() = credentials.deviceId
    val homeServerUrl: String get() = homeServerConnectionConfig.homeServerUri.toString()
    val homeServerUrlBase: String get() = homeServerConnectionConfig.homeServerUriBase.toString()
}
