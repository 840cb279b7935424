package io.valleria.fcm

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the Firebase Cloud Messaging token that the pushers are registered with.
 */
class GoogleFcmHelper(
    private val context: Context,
    private val sharedPrefs: SharedPreferences,
    private val appScope: CoroutineScope,
) {
    fun getFcmToken(): String? = sharedPrefs.getString(PREFS_KEY_FCM_TOKEN, null)?.takeIf { it.isNotEmpty() }

    fun storeFcmToken(token: String?) = sharedPrefs.edit { putString(PREFS_KEY_FCM_TOKEN, token) }

    private companion object {
        const val PREFS_KEY_FCM_TOKEN = "FCM_TOKEN"
    }
}
