package io.valleria.app.features.home.room.list.home

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

/** The user's choices for the layout of the home room list, kept on the device. */
class HomeLayoutPreferencesStore @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("home_layout", Context.MODE_PRIVATE)

    fun setRecentsEnabled(isEnabled: Boolean) {
        preferences.edit { putBoolean(KEY_RECENTS_ENABLED, isEnabled) }
    }

    fun areRecentsEnabled(): Boolean = preferences.getBoolean(KEY_RECENTS_ENABLED, false)

    private companion object {
        const val KEY_RECENTS_ENABLED = "recents_enabled"
    }
}
