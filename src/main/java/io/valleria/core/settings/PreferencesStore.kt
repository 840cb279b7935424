package io.valleria.core.settings

import android.content.SharedPreferences

/**
 * The preferences file together with the settings read from it.
 */
class PreferencesStore(val sharedPreferences: SharedPreferences, val vectorPreferences: VectorPreferences)
