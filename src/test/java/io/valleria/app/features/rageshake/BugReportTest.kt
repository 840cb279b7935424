/*
 * Drives the bug report flow under Robolectric, starting from a crash saved through the app's bug
 * reporter. The report screen is built by hand from the intent the reporter started, and each send
 * writes a zip into the cache's bugreports folder, which the test opens and checks entry by entry.
 * The second test reaches the saved crash through the app's uncaught-exception handler and checks
 * that the home screen offers it in a dialog only once. waitUntil polls the main looper until
 * background work settles, and reports() lists the zips written so far.
 */
package io.valleria.app.features.rageshake

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.MainActivity
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class BugReportTest {
    /**
     * A getter, so each read returns the application of the running test and not one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Makes up to 1000 checks, sleeping 10 ms after each miss, so work off the main thread gets
     * roughly ten seconds of sleeps. The final assertTrue fails with "condition not met" if the
     * condition never holds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            // The test itself holds the main thread, so callbacks posted to it run only when the
            // looper is idled here, before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not met", condition())
    }

    /**
     * Sorted by name, so last() is the newest report only if file names sort in the order they
     * were written. With no folder yet, listFiles() gives null and orEmpty turns it into an empty
     * list, so the check before any send passes instead of throwing.
     */
    private fun reports() = File(app.cacheDir, "bugreports").listFiles().orEmpty().sortedBy { it.name }

    @Test
    fun reportIsCollectedWithWhatTheUserPicks() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This saved crash is what the report screen must show ticked, as asserted once it opens.
        main.bugReporter.saveCrashReport("java.lang.IllegalStateException: boom")

        // As a shake does: the screen is captured and the report screen opens over it.
        main.bugReporter.openBugReportScreen(main)
        // The reporter only records a started activity on main, so the test takes that intent and
        // builds the report screen from it.
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(BugReportActivity::class.java, intent).setup().get()
        assertTrue(screen.views.sendCrashLogs.isChecked)

        // Too short a description is refused.
        screen.views.descriptionText.setText("broken")
        screen.views.sendButton.performClick()
        // "broken" has 6 characters and is refused, with the error formatted with 10. The longer
        // description below has 34 characters and passes.
        assertEquals(screen.getString(R.string.bug_report_description_too_short, 10), screen.views.descriptionLayout.error)
        assertTrue(reports().isEmpty())

        screen.views.descriptionText.setText("The timeline jumps back to the top")
        screen.views.sendButton.performClick()
        // isFinishing is the test's only sign that the send completed, so the zip is read only
        // after it.
        waitUntil { screen.isFinishing }
        // single() also proves that the refused attempt left no file behind.
        ZipFile(reports().single()).use { zip ->
            val text = zip.getInputStream(zip.getEntry("report.txt")).reader().readText()
            // report.txt starts with the type line, holds the package name as a whole line, and
            // ends with the description with no newline after it.
            assertTrue(text.startsWith("type: bug_report"))
            assertTrue(text.contains("app_id: ${main.packageName}\n"))
            assertTrue(text.endsWith("The timeline jumps back to the top"))
            assertEquals("java.lang.IllegalStateException: boom", zip.getInputStream(zip.getEntry("crash.txt")).reader().readText())
            assertNotNull(zip.getEntry("screenshot.png"))
        }
        // A reported crash is not offered again.
        assertNull(main.bugReporter.getCrashReport())

        // A second report, after another crash, with neither that crash nor the screenshot ticked.
        main.bugReporter.saveCrashReport("java.lang.IllegalStateException: again")
        // The freshly saved crash means the second screen must start with the crash box ticked
        // again; the test unticks it by hand.
        main.bugReporter.openBugReportScreen(main)
        val second = Robolectric.buildActivity(BugReportActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        second.views.sendCrashLogs.isChecked = false
        second.views.sendScreenshot.isChecked = false
        second.views.descriptionText.setText("Settings close when I rotate")
        second.views.sendButton.performClick()
        waitUntil { second.isFinishing }
        // Relies on name order to pick the second zip. Neither unticked item may appear, even
        // though a crash was saved just before.
        ZipFile(reports().last()).use { zip ->
            assertNull(zip.getEntry("crash.txt"))
            assertNull(zip.getEntry("screenshot.png"))
            assertTrue(zip.getInputStream(zip.getEntry("report.txt")).reader().readText().endsWith("Settings close when I rotate"))
        }
    }

    @Test
    fun aCrashIsOfferedForReportOnceOnTheNextHome() {
        // Closed in finally, so the harness's cleanup runs even when an assertion fails midway.
        val harness = SettingsHarness()
        try {
            harness.signIn("frank")
            // The app dies of an uncaught exception: the handler it set at start saves the crash. A process
            // holds one app, so the handlers that earlier tests' apps chained in are dropped first.
            Thread.setDefaultUncaughtExceptionHandler(null)
            // activate() must leave a default handler in place, because the next line's !! throws
            // if none is set.
            app.vectorUncaughtExceptionHandler.activate()
            // Calling the handler directly on the test thread stands for the crash without ending
            // the test process.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
            val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup()
            val message = app.getString(R.string.bug_report_app_crashed)
            // Dialogs are matched by their message text, so other alerts that home shows are
            // ignored. ShadowDialog keeps every dialog shown during the test, so this list only
            // grows.
            fun offers() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .filter { it.findViewById<TextView>(android.R.id.message)?.text == message }
            // The offer need not be up after the first looper pass, so it is awaited instead of
            // asserted at once.
            awaitThat("the crash report offer") { offers().any { it.isShowing } }
            // single() also proves that only one offer was made before it is accepted.
            offers().single().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Home may start other activities first, so started intents are drained until one
            // targets the report screen. A null from the shadow ends the sequence, and first()
            // then throws.
            val intent = generateSequence { shadowOf(home.get()).nextStartedActivity }.first { it.component?.className == BugReportActivity::class.java.name }
            val screen = Robolectric.buildActivity(BugReportActivity::class.java, intent).setup().get()
            assertTrue(screen.views.sendCrashLogs.isChecked)

            // Asked once: the home shown again doesn't ask again.
            home.pause().resume()
            // Because shown dialogs accumulate, a second offer after resume would make this 2.
            assertEquals(1, offers().size)
            home.pause().stop().destroy()
        } finally {
            harness.close()
        }
    }
}
