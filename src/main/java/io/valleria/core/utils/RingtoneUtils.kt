package io.valleria.core.utils

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.edit
import io.valleria.app.core.di.SharedPreferencesModule

/** The ringtone of incoming calls: the one the user picked, else the device's ringtone. */
class RingtoneUtils(private val context: Context) {

    private val preferences = SharedPreferencesModule.provideSharedPreferences(context)

    fun getCallRingtoneUri(): Uri? = preferences.getString(SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY, null)?.let(Uri::parse)
        ?: RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)

    fun setCallRingtoneUri(uri: Uri) = preferences.edit { putString(SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY, uri.toString()) }

    /** The title of the call ringtone in the device's media, null where the device has none. */
    fun getCallRingtoneName(): String? = getCallRingtoneUri()?.let { uri ->
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.TITLE), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
    }

    companion object {
        const val SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY"
    }
}
