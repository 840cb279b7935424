/*
 * Robolectric test of the Labs settings page against the harness homeserver. It switches client
 * information recording on and then off, polling the server's account data after each tap. It then
 * switches thread messages off and checks that both of the app's preference stores took the
 * change. clientInfo() reads the server's state while holding its lock, the same lock that the
 * other tests take to reach that state.
 */
package io.valleria.app.features.settings.labs

import androidx.preference.SwitchPreferenceCompat
import io.valleria.app.core.session.clientinfo.MATRIX_CLIENT_INFO_KEY_PREFIX
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.click
import io.valleria.auth.api.session.Session
import io.valleria.core.settings.VectorPreferences
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabsSettingsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("lab")
    }

    @After
    fun tearDown() = harness.close()

    /** This device's client information as the homeserver keeps it in the account data. */
    private fun clientInfo() = synchronized(harness.server.state.lock) {
        harness.server.state.users.getValue(session.myUserId).accountData[MATRIX_CLIENT_INFO_KEY_PREFIX + session.deviceId]?.content
    }

    @Test
    fun clientInfoIsRecordedThenDeletedAndThreadsTurnOffForTheAppAndTheSdk() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_LABS_PREFERENCE_KEY")
        val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as VectorSettingsLabsFragment
        val record = page.findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY)!!
        record.performClick()
        // The first tap turns recording on, and the server is then expected to hold exactly the
        // app's name and version.
        awaitThat("the client information recorded") { clientInfo() == mapOf("name" to "Valleria", "version" to "1.0.7") }
        record.performClick()
        // After deletion the entry is expected to remain with empty content rather than be
        // missing, so clientInfo returns an empty map, not null.
        awaitThat("the client information deleted") { clientInfo() == emptyMap<String, Any>() }

        // One tap on the thread switch, which starts on, is expected to turn threads off.
        page.findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_ENABLE_THREAD_MESSAGES)!!.performClick()
        assertFalse(page.vectorPreferences.areThreadMessagesEnabled())
        // The lightweight storage is checked as well, so a change that updates only
        // vectorPreferences fails the test.
        assertFalse(page.lightweightSettingsStorage.areThreadMessagesEnabled())
    }
}
