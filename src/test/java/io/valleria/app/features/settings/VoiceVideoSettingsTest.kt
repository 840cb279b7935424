/*
 * Robolectric test of the call ringtone row under Voice & Video: a click starts the system
 * ringtone picker for a result, and the test answers with a picked URI. The row's summary then
 * shows the title that the page looks up through MediaStore. A content provider registered under
 * MediaStore.AUTHORITY answers those lookups from TITLES, so the title shown can only come from
 * there. The loop picks each ringtone in turn and checks that the picker opens on the one picked
 * before.
 */
package io.valleria.app.features.settings

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.IntentCompat
import androidx.preference.Preference
import io.valleria.core.utils.RingtoneUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VoiceVideoSettingsTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("vic")
    }

    @After
    fun tearDown() = harness.close()

    /** The device's media: a ringtone's title by its id. */
    class Ringtones : ContentProvider() {
        // Returning true tells the framework the provider is ready.
        override fun onCreate() = true
        // Ignores projection, selection and sort: for ".../media/7" it returns one row with TITLE
        // "Bells", and for an unknown id an empty cursor.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.TITLE)).apply { TITLES[uri.lastPathSegment]?.let { addRow(arrayOf(it)) } }
        // The remaining operations store nothing: they return null or zero rows affected.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theCallRingtonePickedIsKeptAndShownByItsTitle() {
        // Registered before the activity starts, so the page's title lookups reach it.
        Robolectric.setupContentProvider(Ringtones::class.java, MediaStore.AUTHORITY)
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_VOICE_VIDEO_PREFERENCE_KEY")
        val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as VectorSettingsVoiceVideoFragment
        val row = page.findPreference<Preference>(RingtoneUtils.SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY)!!
        // Null before the first pick, when no ringtone has been chosen and the picker should get
        // no existing URI.
        var kept: Uri? = null
        for ((id, title) in TITLES) {
            row.performClick()
            val picker = shadowOf(settings).nextStartedActivityForResult.intent
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
            // The picker opens on the ringtone in use.
            assertEquals(kept, IntentCompat.getParcelableExtra(picker, RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri::class.java))
            // The id is the last path segment, the same part that the provider's query reads.
            val picked = Uri.parse("content://media/internal/audio/media/$id")
            shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked))
            ShadowLooper.idleMainLooper()
            assertEquals(title, row.summary)
            kept = picked
        }
    }

    companion object {
        /**
         * mapOf keeps insertion order, so "7" is picked first and the second round expects its URI
         * as the existing one.
         */
        val TITLES = mapOf("7" to "Bells", "9" to "Chimes")
    }
}
