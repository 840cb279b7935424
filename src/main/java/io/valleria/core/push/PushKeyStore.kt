package io.valleria.core.push

import android.content.Context
import android.content.SharedPreferences
import io.valleria.fcm.GoogleFcmHelper

/**
 * Stores the keys of the push registration.
 */
class PushKeyStore(
    private val context: Context,
    private val googleFcmHelper: GoogleFcmHelper,
    private val sharedPreferences: SharedPreferences,
)
