/*
 * Converts between PendingSessionData and its database row. Nested objects are stored as JSON text
 * through Moshi adapters that are built once, in the constructor. A field added to
 * PendingSessionData must be copied in both map methods, or it is lost on a round trip.
 */
package authstore

import com.squareup.moshi.Moshi
import io.valleria.common.network.config.HomeServerConnectionConfig
import org.gallarel.android.sdk.internal.auth.data.PendingSessionData
import org.gallarel.android.sdk.internal.auth.data.ResetPasswordData
import org.gallarel.android.sdk.internal.auth.data.ThreePidData
import org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity

/** Maps the login or registration under way to its row of the auth database. */
internal class PendingSessionMapper(moshi: Moshi) {

    /**
     * The server config is required in both directions; the two adapters below handle optional
     * parts.
     */
    private val homeServerConnectionConfigAdapter = moshi.adapter(HomeServerConnectionConfig::class.java)
    private val resetPasswordDataAdapter = moshi.adapter(ResetPasswordData::class.java)
    private val threePidDataAdapter = moshi.adapter(ThreePidData::class.java)

    fun map(entity: PendingSessionEntity?): PendingSessionData? {
        entity ?: return null
        // A config that fails to parse makes the whole result null, even when the other columns
        // are fine.
        val config = homeServerConnectionConfigAdapter.fromJson(entity.homeServerConnectionConfigJson) ?: return null
        return PendingSessionData(
                homeServerConnectionConfig = config,
                clientSecret = entity.clientSecret,
                sendAttempt = entity.sendAttempt,
                resetPasswordData = entity.resetPasswordDataJson?.let { resetPasswordDataAdapter.fromJson(it) },
                currentSession = entity.currentSession,
                isRegistrationStarted = entity.isRegistrationStarted,
                currentThreePidData = entity.currentThreePidDataJson?.let { threePidDataAdapter.fromJson(it) })
    }

    /**
     * Returns null only for a null input; otherwise every field is written.
     */
    fun map(data: PendingSessionData?): PendingSessionEntity? {
        data ?: return null
        return PendingSessionEntity().apply {
            homeServerConnectionConfigJson = homeServerConnectionConfigAdapter.toJson(data.homeServerConnectionConfig)
            clientSecret = data.clientSecret
            sendAttempt = data.sendAttempt
            // A missing reset password step is stored as a null column rather than as JSON null.
            resetPasswordDataJson = data.resetPasswordData?.let { resetPasswordDataAdapter.toJson(it) }
            currentSession = data.currentSession
            isRegistrationStarted = data.isRegistrationStarted
            // Same rule as the reset password data: a null value gives a null column.
            currentThreePidDataJson = data.currentThreePidData?.let { threePidDataAdapter.toJson(it) }
        }
    }
}
