package org.gallarel.android.sdk.internal.auth

import android.net.Uri
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.common.network.config.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import timber.log.Timber

/**
 * Builds the params of a new session. When the credentials name another homeserver base URL (the
 * well-known data of the login answer) and that URL serves the client API, the session uses it.
 */
internal class DefaultSessionParamsCreator(private val isValidClientServerApiTask: DefaultIsValidClientServerApiTask) {

    suspend fun create(credentials: Credentials, homeServerConnectionConfig: HomeServerConnectionConfig): SessionParams {
        var config = homeServerConnectionConfig
        credentials.discoveryInformation?.homeServer?.baseURL?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
                ?.takeIf { it != config.homeServerUriBase }
                ?.let { candidate ->
                    val candidateConfig = config.copy(homeServerUriBase = candidate)
                    val valid = runCatching { isValidClientServerApiTask.execute(DefaultIsValidClientServerApiTask.Params(candidateConfig)) }
                            .onFailure { Timber.e(it, "Unable to check the well-known homeserver URL") }
                            .getOrDefault(false)
                    if (valid) config = candidateConfig
                }
        credentials.discoveryInformation?.identityServer?.baseURL?.takeIf { it.isNotBlank() && config.identityServerUri == null }?.let {
            config = config.copy(identityServerUri = Uri.parse(it))
        }
        return SessionParams(credentials, config, isTokenValid = true)
    }
}
