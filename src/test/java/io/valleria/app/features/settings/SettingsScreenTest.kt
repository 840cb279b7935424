/*
 * Robolectric tests of the settings screen as a whole: moving from the root page to sub-pages and
 * back, giving and withdrawing analytics consent, and the context kept by closed pages. Each test
 * signs in "bob" with a fresh harness, builds VectorSettingsActivity, and moves through it with
 * performClick and the back dispatcher. It idles the main looper after each step so fragment
 * transactions commit. The consent test checks three sources that must agree: the page's view
 * model, the switch and the analytics service's consent flow.
 */
package io.valleria.app.features.settings

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.MavericksViewModelWrapper
import com.airbnb.mvrx.withState
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import io.valleria.app.R
import io.valleria.app.features.settings.legals.LegalsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("bob")
    }

    @After
    fun tearDown() = harness.close()

    @Test
    fun openSettingsShowsTheRootPageAndItsRowsOpenTheirPages() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The root page gives the activity its title.
        assertEquals("Settings", settings.title)
        val root = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as VectorSettingsRootFragment
        val devRow = root.findPreference<Preference>("SETTINGS_DEV_PREFERENCE_KEY")!!
        // The developer row shows only in debuggable builds.
        assertEquals(harness.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0, devRow.isVisible)

        devRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The container now holds the developer page that the row opened.
        val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        assertTrue(page is VectorSettingsDebugFragment)
        // The debug page's mini-app button is in the activity's view tree, so its layout was
        // inflated.
        assertNotNull(settings.findViewById<Button>(R.id.settings_debug_mini_app))

        // Back returns to the root page.
        settings.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.supportFragmentManager.findFragmentById(settings.views.container.id) is VectorSettingsRootFragment)
    }

    @Suppress("UNCHECKED_CAST")
    private fun consent() = runBlocking { (harness.app.analyticsService.getUserConsent() as Flow<Boolean>).first() }

    @Test
    fun analyticsConsentIsGivenAndWithdrawnFromSecurityAndPrivacy() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as PreferenceFragmentCompat
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        page().findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        idle()
        assertEquals("Security & privacy", settings.title)
        val consentSwitch = page().findPreference<SwitchPreferenceCompat>("SETTINGS_USER_ANALYTICS_CONSENT_KEY")!!
        assertTrue(consentSwitch.isVisible)
        // No consent has been given at sign-in.
        assertFalse(consentSwitch.isChecked)

        // The page sets the switch from its view model's state, which another thread updates: a redraw posted before the tap sets it back until then.
        val consentModel = ViewModelProvider(page())[AnalyticsConsentViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as AnalyticsConsentViewModel
        // Waits until both the state and the switch show the value, since either can lag behind
        // the other.
        fun shown(given: Boolean) = awaitThat("consent $given shown") { withState(consentModel) { it.userConsent } == given && consentSwitch.isChecked == given }
        consentSwitch.performClick()
        shown(true)
        // The service's stored consent follows the tap, not only the switch.
        assertTrue(consent())
        assertTrue(consentSwitch.isChecked)

        // A second tap withdraws the consent just given.
        consentSwitch.performClick()
        shown(false)
        assertFalse(consent())
        assertFalse(consentSwitch.isChecked)
    }

    /**
     * Settings, Help & About, Legals, then back twice: the closed Legals screen keeps its context,
     * as the Help & About screen does, whose flag Hilt's own FragmentGetContextFix reads (no
     * @DisableFragmentGetContextFix value is bound, so the fix is off).
     */
    @Test
    fun aClosedScreenKeepsItsContextLikeEveryOtherScreen() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        // The !! fails the test if the container is empty.
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)!!
        fun open(key: String) {
            (page() as PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun back() {
            settings.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        open("SETTINGS_HELP_ABOUT_PREFERENCE_KEY")
        val helpAbout = page()
        open("SETTINGS_LEGALS_PREFERENCE_KEY")
        val legals = page() as LegalsFragment
        // Captured while Legals is shown, to compare it after the page is closed.
        val shown = legals.context

        // The first back closes Legals; the second closes Help & About.
        back()
        back()

        // Help & About's context is still non-null after it has been closed.
        assertNotNull(helpAbout.context)
        // Legals keeps the very same context object it had while shown.
        assertSame(shown, legals.context)
    }
}
