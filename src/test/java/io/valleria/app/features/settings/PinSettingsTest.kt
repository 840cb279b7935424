/*
 * Robolectric tests of the PIN switch under Security & privacy, PIN: turning it on starts
 * PinActivity for a result, and the switch only turns on after an OK result. Robolectric does not
 * launch started activities, so the tests build PinActivity from the captured intent and deliver
 * its result with receiveResult. The outcome is checked in three places: the switch, the default
 * shared preferences, and whether the Change PIN row is visible. The key store is installed once
 * per class, before any harness exists.
 */
package io.valleria.app.features.settings

import android.app.Activity
import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.textfield.TextInputEditText
import io.valleria.app.ViewIds
import io.valleria.app.features.pin.PinActivity
import io.valleria.core.push.FakeAndroidKeyStore
import io.valleria.core.settings.VectorPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinSettingsTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("alice")
    }

    @After
    fun tearDown() = harness.close()

    companion object {
        /** The key store must be there as the app starts: its databases' keys are made then. */
        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Runs only the tasks already queued on the main looper; unlike awaitThat it does not wait for
     * other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun VectorSettingsActivity.page(): PreferenceFragmentCompat =
        supportFragmentManager.findFragmentById(views.container.id) as PreferenceFragmentCompat

    /**
     * packageName + "_preferences" with mode 0 (private) is the file that AndroidX
     * PreferenceManager uses for the default preferences, where the switch's value is stored.
     */
    private fun preferences() = harness.app.getSharedPreferences(harness.app.packageName + "_preferences", 0)

    @Test
    fun pinIsTurnedOnThroughThePinScreenAndOffAgain() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.page().findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        idle()
        settings.page().findPreference<Preference>("SETTINGS_SECURITY_PIN")!!.performClick()
        idle()
        val usePin = settings.page().findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG)!!

        // Turning the PIN on opens the PIN screen; the switch stays off until a PIN is created.
        usePin.performClick()
        // Takes the intent off the recorded list; the same intent is needed later to deliver the
        // result.
        val request = shadowOf(settings).nextStartedActivityForResult
        assertEquals(PinActivity::class.java.name, request.intent.component?.className)
        // The switch stays off while the PIN screen is open.
        assertFalse(usePin.isChecked)

        // Built from the captured intent so that PinActivity gets the extras the settings put on
        // it.
        val pinScreen = Robolectric.buildActivity(PinActivity::class.java, request.intent).setup().get()
        idle()
        // Two entries of "8642": the PIN, then the same PIN again to confirm it, after which the
        // screen finishes.
        repeat(2) {
            pinScreen.findViewById<TextInputEditText>(ViewIds.inputText)!!.setText("8642")
            idle()
        }
        assertTrue(pinScreen.isFinishing)
        // An OK code with no data is enough for the settings to turn the PIN on.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(usePin.isChecked)
        assertTrue(preferences().getBoolean(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG, false))
        assertTrue(settings.page().findPreference<Preference>("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")!!.isVisible)

        // Change PIN opens the PIN screen for a change: the current PIN entered, it asks for a new one.
        settings.page().findPreference<Preference>("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")!!.performClick()
        // Change PIN starts the screen without asking for a result, so its intent is read with
        // nextStartedActivity.
        val change = Robolectric.buildActivity(PinActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        change.findViewById<TextInputEditText>(ViewIds.inputText)!!.setText("8642")
        idle()
        // A single entry of the current PIN does not close the screen; the title checked next
        // shows it now asks to create a new one.
        assertFalse(change.isFinishing)
        assertEquals(change.getString(io.valleria.app.R.string.pin_create), change.findViewById<android.widget.TextView>(ViewIds.titleText)!!.text.toString())

        // Turning it off removes the PIN.
        usePin.performClick()
        idle()
        assertFalse(usePin.isChecked)
        // The stored PIN under "ENCODED_PIN_CODE_KEY" is removed, not just flagged off.
        assertNull(preferences().getString("ENCODED_PIN_CODE_KEY", null))
        assertFalse(settings.page().findPreference<Preference>("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")!!.isVisible)
    }

    @Test
    fun leavingThePinScreenWithoutAPinKeepsThePinOff() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.page().findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        idle()
        settings.page().findPreference<Preference>("SETTINGS_SECURITY_PIN")!!.performClick()
        idle()
        val usePin = settings.page().findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG)!!
        usePin.performClick()
        val request = shadowOf(settings).nextStartedActivityForResult
        // A cancelled result, as when the user leaves the PIN screen.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(usePin.isChecked)
        assertFalse(preferences().getBoolean(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG, false))
        assertFalse(settings.page().findPreference<Preference>("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")!!.isVisible)
    }
}
