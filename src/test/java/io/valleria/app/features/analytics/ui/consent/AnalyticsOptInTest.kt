/*
 * Drives the analytics opt-in screen and checks what the app's analytics service stores
 * afterwards. answer starts MainActivity, has its navigator open the opt-in screen, builds that
 * screen from the intent that was started, taps one button and waits until the screen finishes.
 * consent and asked read the first value of the service's flows. One test checks that accepting
 * and declining both record that the user was asked, and that declining withdraws consent. The
 * other accepts from the prompt that HomeActivity opens and checks that the settings' consent
 * switch shows the choice.
 */
package io.valleria.app.features.analytics.ui.consent

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.MainActivity
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.click
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsOptInTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Polls up to 1000 times, idling the main looper and then sleeping 10 ms, so it waits about 10
     * seconds of sleep at most. The final assert reports a condition that never held.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not met", condition())
    }

    /**
     * The service's return value is cast to Flow<Boolean>, and first() suspends until that flow
     * emits once.
     */
    @Suppress("UNCHECKED_CAST")
    private fun consent() = runBlocking { (app.analyticsService.getUserConsent() as Flow<Boolean>).first() }

    @Suppress("UNCHECKED_CAST")
    private fun asked() = runBlocking { (app.analyticsService.didAskUserConsent() as Flow<Boolean>).first() }

    private fun answer(button: Int): AnalyticsOptInActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigator.openAnalyticsOptIn(main)
        // Building the screen from the intent MainActivity started gives it exactly the extras the
        // navigator set.
        val screen = Robolectric.buildActivity(AnalyticsOptInActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<Button>(button) != null }
        // Every answer also checks that the policy text mentions the privacy policy.
        assertTrue(screen.findViewById<TextView>(R.id.analytics_opt_in_policy)!!.text.contains("privacy policy"))
        screen.findViewById<Button>(button)!!.performClick()
        // Waiting for the screen to finish lets the answer be stored before consent() or asked()
        // reads it.
        waitUntil { screen.isFinishing }
        return screen
    }

    @Test
    fun consentIsSavedWithTheFactThatTheUserWasAsked() {
        // Before any answer, the asked flag reads false.
        assertEquals(false, asked())
        answer(R.id.analytics_opt_in_enable)
        assertEquals(true, consent())
        assertEquals(true, asked())

        // Asked again, the user declines: the consent is withdrawn.
        answer(R.id.analytics_opt_in_not_now)
        assertEquals(false, consent())
        assertEquals(true, asked())
    }

    @Test
    fun consentGivenAtTheHomesPromptShowsInSecurityAndPrivacy() {
        // A device creates the manifest's Firebase provider as the app starts; Robolectric doesn't.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "io.valleria.app.firebaseinitprovider")
        val harness = SettingsHarness()
        // The try/finally closes the harness even when an assertion fails.
        try {
            harness.signIn("erin")
            val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup()
            // Home opens the consent screen.
            var prompt: android.content.Intent? = null
            awaitThat("the consent screen") {
                // Drains the intents the home screen started until the opt-in one comes up.
                // nextStartedActivity returns null once the queue is empty, which ends the
                // sequence, and any other intents are dropped.
                prompt = generateSequence { shadowOf(home.get()).nextStartedActivity }.firstOrNull { it.component?.className == AnalyticsOptInActivity::class.java.name }
                prompt != null
            }
            val screen = Robolectric.buildActivity(AnalyticsOptInActivity::class.java, prompt).setup().get()
            waitUntil { screen.findViewById<Button>(R.id.analytics_opt_in_enable) != null }
            screen.findViewById<Button>(R.id.analytics_opt_in_enable)!!.performClick()
            waitUntil { screen.isFinishing }

            // The app's consent is the one given: the settings' switch shows it on.
            val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
            // Opens the security and privacy page by its preference key; the page then replaces
            // the settings container's fragment.
            settings.click("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")
            val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as androidx.preference.PreferenceFragmentCompat
            // Waits up to 3 seconds for the switch to turn on, then confirms the stored consent
            // agrees.
            awaitThat("the consent switch on", timeoutMillis = 3_000) { page.findPreference<androidx.preference.SwitchPreferenceCompat>("SETTINGS_USER_ANALYTICS_CONSENT_KEY")!!.isChecked }
            assertEquals(true, consent())
            // Home is destroyed before the harness closes in the finally block.
            home.pause().stop().destroy()
        } finally {
            harness.close()
        }
    }
}
