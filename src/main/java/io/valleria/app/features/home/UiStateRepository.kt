package io.valleria.app.features.home

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Remembers where the user left the home screen: the displayed tab.
 */
class UiStateRepository(private val preferences: SharedPreferences) {
    fun getDisplayMode(): Int = preferences.getInt(KEY_DISPLAY_MODE, 0)

    fun storeDisplayMode(displayMode: Int) = preferences.edit { putInt(KEY_DISPLAY_MODE, displayMode) }

    /** Forgets the remembered state, as sign-out does. */
    fun reset() = preferences.edit { remove(KEY_DISPLAY_MODE) }

    private companion object {
        const val KEY_DISPLAY_MODE = "UI_STATE_DISPLAY_MODE"
    }
}
