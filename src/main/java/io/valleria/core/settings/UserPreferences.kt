package io.valleria.core.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager

/**
 * The user's choices about what the screens show: read receipts and deleted messages in the
 * timeline, threads, and the space last selected on the home screen.
 */
class UserPreferences(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun showReadReceipts(): Boolean = preferences.getBoolean(SETTINGS_SHOW_READ_RECEIPTS, true)

    fun showRedactedMessages(): Boolean = preferences.getBoolean(SETTINGS_SHOW_REDACTED, true)

    fun isThreadsEnabled(): Boolean = preferences.getBoolean(SETTINGS_ENABLE_THREADS, true)

    fun getSelectedSpaceId(): String? = preferences.getString(SETTINGS_SELECTED_SPACE_ID, null)

    fun setSelectedSpaceId(spaceId: String?) = preferences.edit { putString(SETTINGS_SELECTED_SPACE_ID, spaceId) }

    companion object {
        const val SETTINGS_SHOW_READ_RECEIPTS = "SETTINGS_SHOW_READ_RECEIPTS_KEY"
        const val SETTINGS_SHOW_REDACTED = "SETTINGS_SHOW_REDACTED_KEY"
        const val SETTINGS_ENABLE_THREADS = "SETTINGS_ENABLE_THREADS_KEY"
        const val SETTINGS_SELECTED_SPACE_ID = "SETTINGS_SELECTED_SPACE_ID_KEY"
    }
}
