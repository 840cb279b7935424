package io.valleria.app.features.settings

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.textfield.TextInputEditText
import io.valleria.app.ViewIds
import io.valleria.app.features.pin.PinActivity
import io.valleria.core.pin.PinLocker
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun VectorSettingsActivity.page(): PreferenceFragmentCompat =
        supportFragmentManager.findFragmentById(views.container.id) as PreferenceFragmentCompat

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
        val request = shadowOf(settings).nextStartedActivityForResult
        assertEquals(PinActivity::class.java.name, request.intent.component?.className)
        assertFalse(usePin.isChecked)

        val pinScreen = Robolectric.buildActivity(PinActivity::class.java, request.intent).setup().get()
        idle()
        repeat(2) {
            pinScreen.findViewById<TextInputEditText>(ViewIds.inputText)!!.setText("8642")
            idle()
        }
        assertTrue(pinScreen.isFinishing)
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(usePin.isChecked)
        assertTrue(preferences().getBoolean(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG, false))
        assertTrue(settings.page().findPreference<Preference>("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")!!.isVisible)

        // Whoever just made the PIN is asked for it again only once the app was away longer than the grace period.
        val process = ProcessLifecycleOwner.get()
        harness.app.pinLocker.run { onStop(process); onStart(process) }
        assertEquals(PinLocker.State.UNLOCKED, harness.app.pinLocker.state)
        harness.app.pinLocker.onStop(process)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        harness.app.pinLocker.onStart(process)
        assertEquals(PinLocker.State.LOCKED, harness.app.pinLocker.state)

        // Turning it off removes the PIN.
        usePin.performClick()
        idle()
        assertFalse(usePin.isChecked)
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
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(usePin.isChecked)
        assertFalse(preferences().getBoolean(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG, false))
        assertFalse(settings.page().findPreference<Preference>("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")!!.isVisible)
    }
}
