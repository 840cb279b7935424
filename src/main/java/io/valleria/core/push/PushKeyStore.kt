/*
 * Keeps the UnifiedPush endpoint in shared preferences under one key; storing null clears it, as
 * unregistering does.
 */
package io.valleria.core.push

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.valleria.fcm.GoogleFcmHelper

/**
 * Stores the keys of the push registration.
 */
class PushKeyStore(
    private val context: Context,
    private val googleFcmHelper: GoogleFcmHelper,
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * The edit block applies the change in the background; putting a null string removes the key.
     */
    fun storeUnifiedPushEndpoint(endpoint: String?) = sharedPreferences.edit { putString(PREFS_UNIFIED_PUSH_ENDPOINT, endpoint) }

    private companion object {
        const val PREFS_UNIFIED_PUSH_ENDPOINT = "UP_ENDPOINT"
    }
}
