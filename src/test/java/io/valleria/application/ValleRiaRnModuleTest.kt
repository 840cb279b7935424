/*
 * Builds a DiscoverBridge, gets the one native module the task creates for a recording React
 * context, and calls three of its JavaScript methods. Each call must settle its promise with null
 * and leave the matching state on the bridge.
 */
package io.valleria.application

import org.robolectric.RuntimeEnvironment
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.VectorLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reacttest.RecordingReactContext
import reacttest.recordingPromise

@RunWith(RobolectricTestRunner::class)
class ValleRiaRnModuleTest {
    @Test
    fun javaScriptCallsReachTheDiscoverBridge() {
        val app = RuntimeEnvironment.getApplication()
        // The locale needs build metadata and a preferences file; only the bridge made from it is
        // under test.
        val locale = VectorLocale(app, BuildMeta("io.valleria.app", "1.0", 1, false, "1", ""), app.getSharedPreferences("locale", 0))
        val bridge = DiscoverBridge(app, locale)
        // `single()` requires the task to create exactly one native module, of type
        // ValleRiaRnModule.
        val module = GetBpsTransactionsTask(bridge).createNativeModules(RecordingReactContext(app)).single() as ValleRiaRnModule
        // The module's name is the one JavaScript looks it up by.
        assertEquals("ValleRiaModuleBridge", module.name)
        val results = ArrayList<Any?>()
        module.sendDirectMessage("@bob:example.org", recordingPromise(results))
        module.hideNavigationTabBar(recordingPromise(results))
        module.setBadgeCount("3", recordingPromise(results))
        // The recorder collected one value per call, and each is null.
        assertEquals(listOf(null, null, null), results)
        assertEquals("@bob:example.org", bridge.pendingShareUserId)
        // Hiding the tab bar turns the bridge's back handling off.
        assertFalse(bridge.isBackEnabled)
        assertEquals("3", bridge.badgeCount)
    }
}
