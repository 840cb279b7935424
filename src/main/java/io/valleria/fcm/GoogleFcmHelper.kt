package io.valleria.fcm

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.messaging.FirebaseMessaging
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.push.PushProvider
import io.valleria.core.push.PushersManager
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the Firebase Cloud Messaging token that the pushers are registered with.
 */
class GoogleFcmHelper(
    private val context: Context,
    private val sharedPrefs: SharedPreferences,
    private val appScope: CoroutineScope,
) : PushProvider {
    fun getFcmToken(): String? = sharedPrefs.getString(PREFS_KEY_FCM_TOKEN, null)?.takeIf { it.isNotEmpty() }

    fun storeFcmToken(token: String?) = sharedPrefs.edit { putString(PREFS_KEY_FCM_TOKEN, token) }

    /** Asks Firebase for this device's token when Firebase is the distributor; it arrives in [setEndpoint]. */
    override fun initialize(pushersManager: PushersManager, mUseFcm: Boolean) {
        if (mUseFcm && isAvailable()) FirebaseMessaging.getInstance().token.addOnSuccessListener(::setEndpoint)
    }

    override fun getEndpoint(): String? = getFcmToken()

    override fun isAvailable(): Boolean =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** The token belongs to the device, not to a session: nothing is kept per session holder. */
    override fun addListener(activeSessionHolder: ActiveSessionHolder) = Unit

    override fun removeListener(activeSessionHolder: ActiveSessionHolder) = Unit

    override fun setEndpoint(endpoint: String?) = storeFcmToken(endpoint)

    private companion object {
        const val PREFS_KEY_FCM_TOKEN = "FCM_TOKEN"
    }
}
