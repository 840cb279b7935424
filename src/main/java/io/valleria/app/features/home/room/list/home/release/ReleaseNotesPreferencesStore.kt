/*
 * Keeps one flag in a private preferences file and mirrors it in a flow. The flow starts from the
 * stored value, or false when none was stored.
 */
package io.valleria.app.features.home.room.list.home.release

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the release notes of the app's new layout were shown, kept in the app's preferences. */
class ReleaseNotesPreferencesStore(context: Context) {
    private val preferences = context.getSharedPreferences("release_notes", Context.MODE_PRIVATE)
    private val shown = MutableStateFlow(preferences.getBoolean(KEY_APP_LAYOUT_ONBOARDING_SHOWN, false))

    val appLayoutOnboardingShown: Flow<Boolean> = shown

    suspend fun setAppLayoutOnboardingShown(isShown: Boolean) {
        preferences.edit().putBoolean(KEY_APP_LAYOUT_ONBOARDING_SHOWN, isShown).apply()
        // apply updates the preferences in memory and writes to disk in the background, and
        // setting the flow afterwards lets collectors see the change at once.
        shown.value = isShown
    }

    private companion object {
        const val KEY_APP_LAYOUT_ONBOARDING_SHOWN = "SETTINGS_APP_LAYOUT_ONBOARDING_DISPLAYED"
    }
}
