package app.contextfix

import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.legals.LegalsFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextFixTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("heidi")
    }

    @After
    fun tearDown() = harness.close()

    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id)!!

    private fun VectorSettingsActivity.open(key: String) {
        (page() as PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Settings, Help & About, Legals, then back twice: the closed Legals screen keeps its context,
     * as the Help & About screen does, whose flag Hilt's own FragmentGetContextFix reads (no
     * @DisableFragmentGetContextFix value is bound, so the fix is off).
     */
    @Test
    fun aClosedScreenKeepsItsContextLikeEveryOtherScreen() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.open("SETTINGS_HELP_ABOUT_PREFERENCE_KEY")
        val helpAbout = settings.page()
        settings.open("SETTINGS_LEGALS_PREFERENCE_KEY")
        val legals = settings.page() as LegalsFragment
        val shown = legals.context

        settings.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        settings.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(helpAbout.context)
        assertSame(shown, legals.context)
    }
}
