/*
 * Keeps the consent, asked-consent and id values in a private preferences file and mirrors each in
 * a state flow that callers observe. Each flow starts from the file when the store is built. A
 * setter writes the file with apply, which returns before the disk write, then sets its flow at
 * once, so observers see the new value straight away. A later call from the file listener sets the
 * same value again, and a state flow emits nothing for it.
 */
package io.valleria.core.analytics.store

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the user's analytics consent and analytics id in the app's preferences.
 */
class AnalyticsStore(context: Context) {
    private val preferences = context.getSharedPreferences("vector_analytics", Context.MODE_PRIVATE)
    private val consent = MutableStateFlow(preferences.getBoolean(USER_CONSENT, false))
    private val askedConsent = MutableStateFlow(preferences.getBoolean(DID_ASK_USER_CONSENT, false))
    /**
     * A missing id reads as the empty string, the same value that clear() leaves.
     */
    private val analyticsId = MutableStateFlow(preferences.getString(ANALYTICS_ID, "") ?: "")

    // The component makes a store for each user of it: each one follows the file, whichever wrote it.
    private val fileListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ ->
        consent.value = prefs.getBoolean(USER_CONSENT, false)
        askedConsent.value = prefs.getBoolean(DID_ASK_USER_CONSENT, false)
        analyticsId.value = prefs.getString(ANALYTICS_ID, "") ?: ""
    }.also(preferences::registerOnSharedPreferenceChangeListener)

    val userConsentFlow: Flow<Boolean> = consent.asStateFlow()
    val didAskUserConsentFlow: Flow<Boolean> = askedConsent.asStateFlow()
    val analyticsIdFlow: Flow<String> = analyticsId.asStateFlow()

    fun setUserConsent(newUserConsent: Boolean) {
        preferences.edit().putBoolean(USER_CONSENT, newUserConsent).apply()
        consent.value = newUserConsent
    }

    fun setDidAskUserConsent(newValue: Boolean = true) {
        preferences.edit().putBoolean(DID_ASK_USER_CONSENT, newValue).apply()
        askedConsent.value = newValue
    }

    fun setAnalyticsId(newAnalyticsId: String) {
        preferences.edit().putString(ANALYTICS_ID, newAnalyticsId).apply()
        analyticsId.value = newAnalyticsId
    }

    fun clear() {
        preferences.edit().clear().apply()
        // The flows are set by hand to the same defaults the getters give for an emptied file, so
        // they match it without waiting for the listener.
        consent.value = false
        askedConsent.value = false
        analyticsId.value = ""
    }

    private companion object {
        const val USER_CONSENT = "user_consent"
        const val DID_ASK_USER_CONSENT = "did_ask_user_consent"
        const val ANALYTICS_ID = "analytics_id"
    }
}
