/*
 * Checks the re-authentication screen that setting up cross-signing from the settings opens. An
 * empty password is refused with an error and the screen stays open. Cancelling closes the screen,
 * starts nothing further and leaves the account not set up. setUp creates the harness and signs
 * carol in before each test.
 */
package io.valleria.app.features.auth

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.setUpCrossSigningFromSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReAuthTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("carol")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * Text of every TextView the list shows.
     */
    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    @Test
    fun anEmptyPasswordIsNotSentAndCancellingLeavesTheAccountAsItWas() {
        val (settings, list) = setUpCrossSigningFromSettings { "Set up cross-signing" in it.texts() }

        val reAuth = ReAuthScreen(settings)
        // The notice must name the user being asked.
        awaitThat("whom the screen asks") { reAuth.notice().contains("@carol:") }
        reAuth.submit("")
        awaitThat("the empty password refused") { reAuth.error() == "Enter your password" }
        assertTrue(!reAuth.activity.isFinishing)
        reAuth.cancel()
        awaitThat("the screen closed") { reAuth.activity.isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling starts no other screen.
        assertEquals(null, shadowOf(settings).peekNextStartedActivityForResult())
        // The list still offers setup and does not report it done.
        awaitThat("still not set up") { "Set up cross-signing" in list.texts() && "Cross-signing is set up" !in list.texts() }
    }
}
