/*
 * Exercises the font size screen reached from Settings, Preferences. openFontSizes navigates
 * there, and show() builds FontScaleSettingActivity from the intent the settings started. After
 * each change in these tests the screen finishes and starts itself again. restarted() follows this
 * by building the new instance from the finishing screen's next started intent. The tests turn off
 * following the system, pick sizes, and check the radio buttons, the app configuration's fontScale
 * and the Preferences row's summary.
 */
package io.valleria.app.features.settings.font

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FontScaleSettingTest {
    private lateinit var harness: SettingsHarness
    /**
     * The controller is kept, not just the activity, so the test can pause and resume the settings
     * before reading the summary again.
     */
    private lateinit var settingsScreen: ActivityController<VectorSettingsActivity>
    /**
     * A getter, so each use reads the activity from the current controller.
     */
    private val settings get() = settingsScreen.get()
    /**
     * Replaced on each show(), so it always holds the latest font screen instance.
     */
    private lateinit var fontScreen: FontScaleSettingActivity

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("bob")
    }

    @After
    fun tearDown() = harness.close()

    private fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as PreferenceFragmentCompat

    private fun textSizeRow() = page().findPreference<Preference>("SETTINGS_INTERFACE_TEXT_SIZE_KEY")!!

    /** Settings, Preferences, Font size: the font size screen as the row starts it. */
    private fun openFontSizes(): RecyclerView {
        settingsScreen = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup()
        page().findPreference<Preference>("SETTINGS_PREFERENCES_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        textSizeRow().performClick()
        // nextStartedActivity takes the start the text size row made off the shadow's list.
        return show(shadowOf(settings).nextStartedActivity)
    }

    private fun show(intent: Intent): RecyclerView {
        // A start of anything but the font screen fails here, with both class names.
        assertEquals(FontScaleSettingActivity::class.java.name, intent.component!!.className)
        fontScreen = Robolectric.buildActivity(FontScaleSettingActivity::class.java, intent).setup().get()
        // Idles the main looper so the font screen's fragment is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless the font screen holds exactly one fragment.
        val list = (fontScreen.supportFragmentManager.fragments.single() as FontScaleSettingFragment).views.matrixProfileRecyclerView
        awaitThat("the font sizes listed") { list.shown<RadioButton>().isNotEmpty() }
        return list
    }

    /** The screen a change restarts, once it has restarted. */
    private fun restarted(): RecyclerView {
        awaitThat("the font screen restarted") { fontScreen.isFinishing }
        // The next start of the finishing screen is its own new instance, built here through
        // show().
        return show(shadowOf(fontScreen).nextStartedActivity)
    }

    /**
     * The one shown radio button with that label; single() fails on none or several.
     */
    private fun RecyclerView.size(name: String) = shown<RadioButton>().single { it.text.toString() == name }
    private fun RecyclerView.systemSwitch() = shown<SwitchCompat>().single()
    /**
     * The scale comes from the app's own configuration, so it shows what the chosen size applied
     * to the app.
     */
    private fun appFontScale() = harness.app.resources.configuration.fontScale

    @Test
    fun choosingAFontSizeAppliesItToTheApp() {
        var list = openFontSizes()
        // Before any change, the row's summary shows that the system size is followed.
        assertEquals("Use the system font size", textSizeRow().summary)
        // While the system size is followed, the sizes are disabled.
        assertFalse(list.size("Large").isEnabled)

        list.systemSwitch().performClick()
        list = restarted()
        list.size("Large").performClick()
        list = restarted()
        awaitThat("Large chosen") { list.size("Large").isChecked && !list.size("Normal").isChecked }
        // Large maps to 1.15 in the app's configuration, Small to 0.85, Larger to 1.3, and
        // following the system again gives 1.0.
        assertEquals(1.15f, appFontScale())

        list.size("Small").performClick()
        list = restarted()
        awaitThat("Small chosen") { list.size("Small").isChecked }
        assertEquals(0.85f, appFontScale())
        // After a pause and a resume of the settings activity, the row's summary names the size
        // just chosen.
        settingsScreen.pause().resume()
        assertEquals("Small", textSizeRow().summary)
    }

    @Test
    fun followingTheSystemAgainDropsThePickedSize() {
        var list = openFontSizes()
        list.systemSwitch().performClick()
        list = restarted()
        list.size("Larger").performClick()
        list = restarted()
        awaitThat("Larger chosen") { list.size("Larger").isChecked }
        assertEquals(1.3f, appFontScale())

        list.systemSwitch().performClick()
        list = restarted()
        // Following the system again re-checks the switch, disables the sizes and checks Normal,
        // dropping the Larger choice.
        awaitThat("the sizes off, the system's shown") { list.systemSwitch().isChecked && !list.size("Larger").isEnabled && list.size("Normal").isChecked }
        assertEquals(1.0f, appFontScale())
    }
}
