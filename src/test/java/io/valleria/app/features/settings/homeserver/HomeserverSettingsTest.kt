/*
 * Robolectric test that signs a user in against the harness homeserver, opens Settings, then
 * Advanced, then Homeserver in VectorSettingsActivity, and checks the value row by row. value()
 * forces the HomeserverSettingsFragment list to lay out, then polls until the row with the given
 * title shows a visible value. The harness is built and signed in before each test and closed
 * after it, so each test starts against fresh server state.
 */
package io.valleria.app.features.settings.homeserver

import android.view.View
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.click
import io.valleria.app.features.settings.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeserverSettingsTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("frank")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * The fragment now in the activity's container; the !! fails the test if the container is
     * empty.
     */
    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id)!!


    /** The value the page shows beside [title], once it shows one. */
    private fun HomeserverSettingsFragment.value(title: String): String {
        var value: String? = null
        awaitThat("the row $title") {
            val list = views.matrixProfileRecyclerView
            // Measuring and laying out at 1080 by 4000 px makes the RecyclerView create and bind
            // its rows off screen. This is repeated on every poll so that rows bound after the
            // data arrives are seen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            value = list.allViews().firstOrNull { it.findViewById<TextView>(R.id.formMenuTitle)?.text?.toString() == title }
                ?.findViewById<TextView>(R.id.formMenuValue)?.takeIf { it.isShown }?.text?.toString()
            value != null
        }
        // The !! fails the test if no value was found by the time awaitThat returns.
        return value!!
    }

    @Test
    fun advancedSettingsShowTheHomeserverItsSoftwareAndCapabilities() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_ADVANCED_SETTINGS_PREFERENCE_KEY")
        settings.click("SETTINGS_HOMESERVER_PREFERENCE_KEY")
        val page = settings.page() as HomeserverSettingsFragment
        // The Address row is compared with the harness server's own base URL, so no fixed host is
        // assumed.
        assertEquals(harness.server.baseUrl, page.value("Address"))
        assertEquals("test-homeserver", page.value("Name"))
        assertEquals("1", page.value("Version"))
        assertEquals("10", page.value("Default room version"))
        assertEquals("Yes", page.value("Password can be changed"))
    }
}
