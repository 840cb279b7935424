/*
 * Tests AppUpdateManager against the Play Core library's FakeAppUpdateManager, which is injected
 * by reflection in place of the manager's Play client. Events records each listener callback as a
 * string, in order. Each test sets up the fake, calls checkForUpdate and then idles the main
 * looper so that posted results reach the listener before the asserts. The install tests call
 * initialize(activity) first. The last test uses no fake and shows what the manager's own client
 * reports under Robolectric.
 */
package app.update

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateManagerTest {

    /**
     * Keeps every callback as a short string, so a test can assert on the exact order and count of
     * events.
     */
    private class Events : AppUpdateManager.UpdateListener {
        val seen = mutableListOf<String>()
        override fun onUpdateAvailable(updateInfo: AppUpdateInfo) { seen += "available ${updateInfo.availableVersionCode()}" }
        override fun onUpdateStarted() { seen += "started" }
        override fun onUpdateProgress(progress: Int) { seen += "progress $progress" }
        override fun onUpdateCompleted() { seen += "completed" }
        override fun onUpdateFailed(errorCode: Int) { seen += "failed $errorCode" }
        override fun onUpdateCancelled() { seen += "cancelled" }
        override fun onForceUpdateRequired() { seen += "force" }
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()

    /** The Play Store's answers come from the library's own fake, put where the manager keeps its Play client. */
    private fun managerOverPlay(play: FakeAppUpdateManager) = AppUpdateManager(activity).also { manager ->
        AppUpdateManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(manager, play)
    }

    /**
     * Runs the tasks queued on the main looper, so that results posted there reach the listener
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun checkingFindsTheUpdateOnlyOncePerHour() {
        val play = FakeAppUpdateManager(activity).apply { setUpdateAvailable(7) }
        val manager = managerOverPlay(play)
        val events = Events()

        manager.checkForUpdate(listener = events)
        idle()
        // A second check right after the first reports nothing more, so only one "available 7" is
        // seen.
        manager.checkForUpdate(listener = events)
        idle()
        assertEquals(listOf("available 7"), events.seen)
        // With no priority set on the fake, the update is not forced.
        assertFalse(manager.isForceUpdate())

        // reset clears whatever held back the second check, so the next check reports again; with
        // priority 4 the update now counts as forced.
        manager.reset()
        play.setUpdatePriority(4)
        manager.checkForUpdate(listener = events)
        idle()
        assertEquals(listOf("available 7", "available 7"), events.seen)
        assertTrue(manager.isForceUpdate())
    }

    @Test
    fun anAutoStartedUpdateReportsProgressAndCompletion() {
        val play = FakeAppUpdateManager(activity).apply { setUpdateAvailable(8) }
        val manager = managerOverPlay(play)
        val events = Events()
        manager.initialize(activity)

        // autoStartUpdate starts the flexible flow, shown by the fake's confirmation dialog; the
        // test then plays the part of the user and the download.
        manager.checkForUpdate(AppUpdateManager.UpdateConfig(autoStartUpdate = true), events)
        idle()
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.setTotalBytesToDownload(20_000_000)
        // 5,000,000 of 20,000,000 bytes downloaded is reported as progress 25.
        play.setBytesDownloaded(5_000_000)
        play.downloadStarts()
        play.downloadCompletes()
        idle()

        assertEquals("available 8", events.seen.first())
        assertTrue("progress 25" in events.seen)
        assertEquals("completed", events.seen.last())
        // The downloaded update is handed to Play to install.
        assertTrue(play.isInstallSplashScreenVisible)
    }

    @Test
    fun aHighPriorityUpdateOpensTheImmediateFlow() {
        // Priority 5 makes the auto-started update immediate, so the fake shows the immediate flow
        // and never the flexible confirmation dialog.
        val play = FakeAppUpdateManager(activity).apply { setUpdateAvailable(9); setUpdatePriority(5) }
        val manager = managerOverPlay(play)
        manager.initialize(activity)

        manager.checkForUpdate(AppUpdateManager.UpdateConfig(autoStartUpdate = true), Events())
        idle()
        assertTrue(play.isImmediateFlowVisible)
        assertFalse(play.isConfirmationDialogVisible)
    }

    @Test
    fun withoutThePlayStoreTheCheckFails() {
        val events = Events()
        // No fake is injected here, so the manager's own Play client answers, and the listener
        // gets a single failure with error code -1.
        AppUpdateManager(activity).checkForUpdate(listener = events)
        idle()
        assertEquals(listOf("failed -1"), events.seen)
    }
}
