/*
 * Converts between SessionParams and their database row, with credentials and server config stored
 * as JSON text. The row's sessionId comes from the credentials, and BaseHolderModel looks rows up
 * by it.
 */
package authstore

import com.squareup.moshi.Moshi
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.common.network.config.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity

/** Maps the session params to their row of the auth database, the credentials and server as JSON. */
internal class SessionParamsMapper(moshi: Moshi) {

    private val credentialsAdapter = moshi.adapter(Credentials::class.java)
    private val homeServerConnectionConfigAdapter = moshi.adapter(HomeServerConnectionConfig::class.java)

    fun map(entity: SessionParamsEntity?): SessionParams? {
        entity ?: return null
        // If either JSON column fails to parse, the result is null and the row is treated as
        // absent.
        val credentials = credentialsAdapter.fromJson(entity.credentialsJson) ?: return null
        val config = homeServerConnectionConfigAdapter.fromJson(entity.homeServerConnectionConfigJson) ?: return null
        // isTokenValid is copied back, so a token marked as refused stays refused after reload.
        return SessionParams(credentials, config, entity.isTokenValid)
    }

    fun map(sessionParams: SessionParams?): SessionParamsEntity? {
        sessionParams ?: return null
        return SessionParamsEntity().apply {
            // For example, userId "u1" and deviceId "d1" give "u1|d1". The same user on another
            // device gets a separate row.
            sessionId = sessionIdOf(sessionParams.credentials)
            userId = sessionParams.userId
            credentialsJson = credentialsAdapter.toJson(sessionParams.credentials)
            homeServerConnectionConfigJson = homeServerConnectionConfigAdapter.toJson(sessionParams.homeServerConnectionConfig)
            // Keeps the flag that refreshSession clears and login sets again.
            isTokenValid = sessionParams.isTokenValid
        }
    }
}

/** One session per user and device. */
internal fun sessionIdOf(credentials: Credentials): String = "${credentials.userId}|${credentials.deviceId}"
