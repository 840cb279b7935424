package io.valleria.app.features.analytics.ui.consent

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.MainActivity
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

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not met", condition())
    }

    @Suppress("UNCHECKED_CAST")
    private fun consent() = runBlocking { (app.analyticsService.getUserConsent() as Flow<Boolean>).first() }

    @Suppress("UNCHECKED_CAST")
    private fun asked() = runBlocking { (app.analyticsService.didAskUserConsent() as Flow<Boolean>).first() }

    private fun answer(button: Int): AnalyticsOptInActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigator.openAnalyticsOptIn(main)
        val screen = Robolectric.buildActivity(AnalyticsOptInActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<Button>(button) != null }
        assertTrue(screen.findViewById<TextView>(R.id.analytics_opt_in_policy)!!.text.contains("privacy policy"))
        screen.findViewById<Button>(button)!!.performClick()
        waitUntil { screen.isFinishing }
        return screen
    }

    @Test
    fun consentIsSavedWithTheFactThatTheUserWasAsked() {
        assertEquals(false, asked())
        answer(R.id.analytics_opt_in_enable)
        assertEquals(true, consent())
        assertEquals(true, asked())

        // Asked again, the user declines: the consent is withdrawn.
        answer(R.id.analytics_opt_in_not_now)
        assertEquals(false, consent())
        assertEquals(true, asked())
    }
}
