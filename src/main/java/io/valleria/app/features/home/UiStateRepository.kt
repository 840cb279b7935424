package io.valleria.app.features.home

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The home screen's remembered state (the displayed tab), which sign-out forgets; nothing in the
 * tree reads or stores the tab.
 */
class UiStateRepository(private val preferences: SharedPreferences) {
    /** Forgets the remembered state, as sign-out does. */
    fun reset() = preferences.edit { remove(KEY_DISPLAY_MODE) }

    private companion object {
        const val KEY_DISPLAY_MODE = "UI_STATE_DISPLAY_MODE"
    }
}
