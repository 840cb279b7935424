/*
 * Robolectric test of the push gateways page. Two HTTP pushers are added to the signed-in account
 * directly in the server's state, under its lock. The page is opened from Settings, and the test
 * checks each pusher's row text. It then removes the pushers one at a time with their Remove
 * buttons and checks the server's list after each removal. rows() keeps only non-button texts, so
 * button labels never appear among the row contents.
 */
package io.valleria.app.features.settings.push

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushGatewaysTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("bob")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * Each call returns a new mutable map in the shape the server stores. The pushkey tells the
     * two apart, and the device name appears in the row title.
     */
    private fun pusher(key: String, device: String) = mutableMapOf<String, Any?>("pushkey" to key, "kind" to "http", "app_id" to "io.valleria.app",
        "app_display_name" to "Valleria", "device_display_name" to device, "data" to mapOf("url" to "http://127.0.0.1:1/_matrix/push/v1/notify"))

    @Test
    fun pushGatewaysPageListsTheAccountsPushersAndRemovesThem() {
        // This is the server's own live list, so the later size checks see the server's removals
        // without fetching again.
        val pushers = harness.server.state.users.getValue(harness.app.activeSessionHolder.getActiveSession().myUserId).pushers
        synchronized(harness.server.state.lock) { pushers += listOf(pusher("key-phone", "Phone"), pusher("key-tablet", "Tablet")) }

        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_PUSH_GATEWAY_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (page() as PushGatewaysFragment).views.matrixProfileRecyclerView
        // Button extends TextView, so buttons are filtered out here; otherwise their labels would
        // mix into the rows.
        fun rows() = list.shown<TextView>().filter { it !is Button }.map { it.text.toString() }

        // A row title joins the app display name and the device display name with " · ".
        awaitThat("both gateways") { rows().containsAll(listOf("Valleria · Phone", "Valleria · Tablet")) }
        // The row's second text is the kind and the pushkey, then the data URL on a new line.
        assertTrue("http · key-tablet\nhttp://127.0.0.1:1/_matrix/push/v1/notify" in rows())
        assertEquals("Push gateways", settings.title)
        // The tablet's, the second listed: the gateway tapped goes, not the first one.
        list.shown<Button>().last().performClick()
        awaitThat("the tablet's gateway gone") { rows().contains("Valleria · Phone") && !rows().contains("Valleria · Tablet") }
        assertEquals(listOf("key-phone"), pushers.map { it["pushkey"] })

        // The test waits for the list to rebind with one button before using single, which would
        // fail on two.
        awaitThat("one remove button") { list.shown<Button>().size == 1 }
        list.shown<Button>().single().performClick()
        // With no pusher left, the list shows only the "No push gateway" placeholder.
        awaitThat("no gateway left") { rows() == listOf("No push gateway") }
        assertEquals(0, pushers.size)
    }
}
