package io.valleria.core.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.valleria.app.features.VectorFeatures
import io.valleria.core.resources.BuildMeta
import io.valleria.lib.core.utils.timer.Clock

/**
 * The user's settings, kept in the app's preferences file.
 */
class VectorPreferences(
    private val context: Context,
    private val clock: Clock,
    private val buildMeta: BuildMeta,
    private val vectorFeatures: VectorFeatures,
    private val defaultPrefs: SharedPreferences,
) {
    fun areThreadMessagesEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_ENABLE_THREAD_MESSAGES, true)

    fun showLowPriorityRooms(): Boolean = defaultPrefs.getBoolean(SETTINGS_SHOW_LOW_PRIORITY_ROOMS, true)

    fun chatEffectsEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_ENABLE_CHAT_EFFECTS, true)

    /** Developer tools show once the user switched developer mode on in the advanced settings. */
    fun isDevToolsEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_DEVELOPER_MODE, false)

    /** The PIN lock is used only where the build offers it and the user switched it on. */
    fun useFlagPinCode(): Boolean = vectorFeatures.isPinCodeEnabled() && defaultPrefs.getBoolean(SETTINGS_SECURITY_USE_PIN_CODE_FLAG, false)

    fun setUseFlagPinCode(enabled: Boolean) = defaultPrefs.edit { putBoolean(SETTINGS_SECURITY_USE_PIN_CODE_FLAG, enabled) }

    /** How long the app may stay in the background before the PIN is asked again. */
    fun getPinCodeGracePeriodMillis(): Long = defaultPrefs.getLong(SETTINGS_SECURITY_PIN_GRACE_PERIOD, 2 * 60_000L)

    fun labsAutoReportUISI(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_AUTO_REPORT_UISI, false)

    /** Labs: this device's client information is recorded in the account data. */
    fun isClientInfoRecordingEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY, false)

    /** Labs: the room's composer is the rich text editor. */
    fun isRichTextEditorEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_ENABLE_RICH_TEXT_EDITOR, false)

    fun isFileLoggingEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_FILE_LOGGING, buildMeta.isDebug)

    fun autoAcceptInvites(): Boolean = defaultPrefs.getBoolean(SETTINGS_AUTO_ACCEPT_INVITES, false)

    /** Whether the user was told that the session [deviceId] signed in. */
    fun isNewLoginAlertShownForDevice(deviceId: String): Boolean =
        defaultPrefs.getBoolean(SETTINGS_NEW_LOGIN_ALERT_SHOWN_FOR_DEVICE + deviceId, false)

    fun setNewLoginAlertShownForDevice(deviceId: String) =
        defaultPrefs.edit { putBoolean(SETTINGS_NEW_LOGIN_ALERT_SHOWN_FOR_DEVICE + deviceId, true) }

    fun setUnverifiedSessionsAlertLastShownMillis(deviceId: String, lastShownMillis: Long) =
        defaultPrefs.edit { putLong(SETTINGS_UNVERIFIED_SESSIONS_ALERT_LAST_SHOWN_MILLIS + deviceId, lastShownMillis) }

    /** Whether this device shows the account's notifications. */
    fun areNotificationEnabledForDevice(): Boolean = defaultPrefs.getBoolean(AppSettings.SETTINGS_ENABLE_THIS_DEVICE, true)

    fun setNotificationEnabledForDevice(enabled: Boolean) = defaultPrefs.edit { putBoolean(AppSettings.SETTINGS_ENABLE_THIS_DEVICE, enabled) }

    /** Whether the session manager shows the address each session was last seen from. */
    fun showIpAddressInSessionManagerScreens(): Boolean = defaultPrefs.getBoolean(SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS, false)

    fun setIpAddressVisibilityInDeviceManagerScreens(isVisible: Boolean) =
        defaultPrefs.edit { putBoolean(SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS, isVisible) }

    /** Tells [listener] of each change of these settings, wherever in the app it is made. */
    fun subscribeToChanges(listener: SharedPreferences.OnSharedPreferenceChangeListener) = defaultPrefs.registerOnSharedPreferenceChangeListener(listener)

    fun unsubscribeToChanges(listener: SharedPreferences.OnSharedPreferenceChangeListener) = defaultPrefs.unregisterOnSharedPreferenceChangeListener(listener)

    companion object {
        const val SETTINGS_LABS_ENABLE_THREAD_MESSAGES = "SETTINGS_LABS_ENABLE_THREAD_MESSAGES_FINAL"
        const val SETTINGS_SHOW_LOW_PRIORITY_ROOMS = "SETTINGS_SHOW_LOW_PRIORITY_ROOMS"
        const val SETTINGS_ENABLE_CHAT_EFFECTS = "SETTINGS_ENABLE_CHAT_EFFECTS"
        const val SETTINGS_DEVELOPER_MODE = "SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY"
        const val SETTINGS_SECURITY_USE_PIN_CODE_FLAG = "SETTINGS_SECURITY_USE_PIN_CODE_FLAG"
        const val SETTINGS_SECURITY_PIN_GRACE_PERIOD = "SETTINGS_SECURITY_PIN_GRACE_PERIOD"
        const val SETTINGS_LABS_AUTO_REPORT_UISI = "SETTINGS_LABS_AUTO_REPORT_UISI"
        const val SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY = "SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY"
        const val SETTINGS_LABS_ENABLE_RICH_TEXT_EDITOR = "SETTINGS_LABS_ENABLE_RICH_TEXT_EDITOR"
        const val SETTINGS_FILE_LOGGING = "SETTINGS_FILE_LOGGING"
        const val SETTINGS_AUTO_ACCEPT_INVITES = "SETTINGS_AUTO_ACCEPT_INVITES"
        const val SETTINGS_NEW_LOGIN_ALERT_SHOWN_FOR_DEVICE = "SETTINGS_NEW_LOGIN_ALERT_SHOWN_FOR_DEVICE_"
        const val SETTINGS_UNVERIFIED_SESSIONS_ALERT_LAST_SHOWN_MILLIS = "SETTINGS_UNVERIFIED_SESSIONS_ALERT_LAST_SHOWN_MILLIS_"
        const val SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS = "SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS"
    }
}
