package io.valleria.app.features

import io.valleria.app.features.settings.SettingsHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColdStartTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun aColdStartRestoresTheLastSessionAndOpensHome() {
        val signedIn = harness.signIn("dave")
        // The process ends: nothing is active any more, but the account stays signed in on the device.
        harness.app.activeSessionHolder.clearActiveSession()
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainActivity.Destination.HOME, activity.destination)
        val restored = harness.app.activeSessionHolder.getActiveSession()
        assertEquals(signedIn.myUserId, restored.myUserId)
        assertEquals(signedIn.deviceId, restored.deviceId)
        assertEquals("io.valleria.app.features.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
        // The launcher screen steps aside: back from home leaves the app, not onto an empty start screen.
        assertTrue(activity.isFinishing)
    }
}
