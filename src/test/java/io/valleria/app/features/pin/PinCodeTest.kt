package io.valleria.app.features.pin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.EntryPointAccessors
import di.AppComponent
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.ViewIds
import io.valleria.app.features.MainActivity
import io.valleria.core.pin.PinLocker
import io.valleria.core.push.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PinCodeTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val services get() = EntryPointAccessors.fromApplication(app, AppComponent::class.java)
    private val preferences get() = app.getSharedPreferences(app.packageName + "_preferences", 0)

    companion object {
        /** The key store must be there as the app starts: its databases' keys are made then. */
        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the PIN screen that [intent] asks for, as the system would. */
    private fun openPinScreen(intent: Intent): PinActivity {
        assertEquals(PinActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PinActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun Activity.type(pin: String) {
        findViewById<TextInputEditText>(ViewIds.inputText)!!.setText(pin)
        idle()
    }

    private fun Activity.hint() = findViewById<TextView>(ViewIds.inputHint)!!.text.toString()

    @Test
    fun pinIsCreatedTwiceThenLocksAndUnlocksTheApp() {
        val settings = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        services.getPushManager().openPinCode(settings, null, PinMode.CREATE)
        val create = openPinScreen(shadowOf(settings).nextStartedActivity)

        // The second entry must repeat the first.
        create.type("1234")
        create.type("5678")
        assertEquals(create.getString(R.string.pin_mismatch), create.hint())
        // Asked for a new PIN again, not for the confirmation.
        assertEquals(create.getString(R.string.pin_create), create.findViewById<TextView>(ViewIds.titleText)!!.text.toString())
        assertFalse(create.isFinishing)

        create.type("2468")
        create.type("2468")
        assertTrue(create.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        assertNotNull(preferences.getString("ENCODED_PIN_CODE_KEY", null))

        // Whoever just made the PIN is asked for it again only once the app was away longer than the grace period;
        // then the app's first screen opens the PIN screen.
        services.getPreferences().setUseFlagPinCode(true)
        val process = ProcessLifecycleOwner.get()
        app.pinLocker.run { onStop(process); onStart(process) }
        assertEquals(PinLocker.State.UNLOCKED, app.pinLocker.state)
        app.pinLocker.onStop(process)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        app.pinLocker.onStart(process)
        assertEquals(PinLocker.State.LOCKED, app.pinLocker.state)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val auth = openPinScreen(shadowOf(main.get()).nextStartedActivity)

        auth.type("1357")
        assertEquals(auth.getString(R.string.pin_wrong), auth.hint())
        assertEquals(PinLocker.State.LOCKED, app.pinLocker.state)

        auth.type("2468")
        assertTrue(auth.isFinishing)
        assertEquals(PinLocker.State.UNLOCKED, app.pinLocker.state)
        main.pause().resume()
        assertEquals(MainActivity.Destination.SIGN_IN, main.get().destination)
    }

    /** The locker learns when the app leaves the foreground and comes back from the process lifecycle, which the manifest's startup provider starts. */
    @Test
    fun theProcessLifecycleThatThePinLockFollowsIsStarted() {
        // As the process starts, the system creates the providers that the manifest declares.
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
    }

    @Test
    fun forgottenPinSignsOutAndLeavesTheAppUnlocked() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        first.pinCodeHelper.createPinCode("2468")
        services.getPreferences().setUseFlagPinCode(true)
        app.pinLocker.onStart(androidx.lifecycle.ProcessLifecycleOwner.get())
        val locked = Robolectric.buildActivity(MainActivity::class.java).setup()
        val auth = openPinScreen(shadowOf(locked.get()).nextStartedActivity)

        auth.findViewById<android.widget.Button>(ViewIds.firstInputButton)!!.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The app restarts cleared, on the sign-in screen rather than on a PIN that no longer exists.
        val restart = Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup()
        idle()
        assertEquals(null, preferences.getString("ENCODED_PIN_CODE_KEY", null))
        // The PIN settings no longer show a PIN on for the next account.
        assertFalse(services.getPreferences().useFlagPinCode())
        assertEquals(MainActivity.Destination.SIGN_IN, restart.get().destination)
    }

    @Test
    fun pinIsChangedAfterTheCurrentOneIsEntered() {
        val settings = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settings.pinCodeHelper.createPinCode("2468")
        services.getPushManager().openPinCode(settings, null, PinMode.MODIFY)
        val modify = openPinScreen(shadowOf(settings).nextStartedActivity)
        modify.type("1357")
        assertEquals(modify.getString(R.string.pin_wrong), modify.hint())
        modify.type("2468")
        modify.type("1357")
        modify.type("1357")
        assertTrue(modify.isFinishing)
        assertTrue(settings.pinCodeHelper.verifyPinCode("1357"))
    }
}
