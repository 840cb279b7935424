/*
 * Keeps the thread-messages setting in private shared preferences. One object serves as both the
 * sync's reader and the settings writer.
 */
package syncimpl

import android.content.Context
import config.AppInfo
import storage.LightweightSettingsStorage
import sync.SyncHelper

/** The SDK's light settings, in the app's private preferences. */
internal class DefaultSyncHelper(context: Context, @Suppress("UNUSED_PARAMETER") appInfo: AppInfo) : SyncHelper, LightweightSettingsStorage {

    private val preferences = context.getSharedPreferences("im.vector.matrix.android.lightweight_settings", Context.MODE_PRIVATE)

    /**
     * Returns true when the setting has never been written.
     */
    override fun areThreadMessagesEnabled(): Boolean = preferences.getBoolean(THREAD_MESSAGES_ENABLED, true)

    override fun setThreadMessagesEnabled(enabled: Boolean) {
        // apply updates the in-memory value at once, so a later read sees it, and writes it to
        // disk in the background.
        preferences.edit().putBoolean(THREAD_MESSAGES_ENABLED, enabled).apply()
    }

    companion object {
        private const val THREAD_MESSAGES_ENABLED = "THREAD_MESSAGES_ENABLED"
    }
}
