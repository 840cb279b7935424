package io.valleria.app.features.home

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The screens' remembered state (the old home screen's displayed tab, the servers added to the room
 * directory picker), which sign-out forgets.
 */
class UiStateRepository(private val preferences: SharedPreferences) {
    /** Forgets the remembered state, as sign-out does. */
    fun reset() = preferences.edit { remove(KEY_DISPLAY_MODE); remove(KEY_ROOM_DIRECTORY_SERVERS) }

    /** The tab that the old home screen showed last; the messages until one is stored. */
    fun getDisplayMode(): HomeListDisplayMode =
        HomeListDisplayMode.entries.firstOrNull { it.name == preferences.getString(KEY_DISPLAY_MODE, null) } ?: HomeListDisplayMode.MESSAGES

    fun storeDisplayMode(displayMode: HomeListDisplayMode) = preferences.edit { putString(KEY_DISPLAY_MODE, displayMode.name) }

    fun getUserDefinedRoomDirectoryServers(): Set<String> = preferences.getStringSet(KEY_ROOM_DIRECTORY_SERVERS, null).orEmpty()

    fun setUserDefinedRoomDirectoryServers(servers: Set<String>) = preferences.edit { putStringSet(KEY_ROOM_DIRECTORY_SERVERS, servers) }

    private companion object {
        const val KEY_DISPLAY_MODE = "UI_STATE_DISPLAY_MODE"
        const val KEY_ROOM_DIRECTORY_SERVERS = "UI_STATE_ROOM_DIRECTORY_SERVERS"
    }
}
