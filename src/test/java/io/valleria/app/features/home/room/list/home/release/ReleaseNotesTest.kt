/*
 * Checks that the home starts the release notes for a signed-in user who has not seen them, that
 * their pager leads page by page to a done button, and that leaving them records them as seen in
 * ReleaseNotesPreferencesStore. notSeenYet clears that flag before each test. Every home and notes
 * controller is added to screens, so tearDown can destroy them all before closing the harness. The
 * second home in the first test must not start the notes again.
 */
package io.valleria.app.features.home.room.list.home.release

import android.content.Intent
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.roomdirectory.allViews
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.gallarel.android.sdk.settleMainLooper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The release notes of the home's layout, as the home opens them for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ReleaseNotesTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Filled by startHome and startNotes, and emptied of activities by tearDown.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        sdk.close()
    }

    private fun startHome() = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().also { screens += it }.get()

    /**
     * Drains the home's started intents one at a time until one targets ReleaseNotesActivity, and
     * returns null once none are left. Intents drained before the match are consumed and lost.
     */
    private fun notesStartedBy(home: HomeActivity): Intent? =
        generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ReleaseNotesActivity::class.java.name }

    private fun startNotes(intent: Intent) = Robolectric.buildActivity(ReleaseNotesActivity::class.java, intent).setup().also { screens += it }.get()

    /**
     * single throws unless the notes hold exactly one ReleaseNotesFragment.
     */
    private fun fragmentOf(notes: ReleaseNotesActivity) = notes.supportFragmentManager.fragments.filterIsInstance<ReleaseNotesFragment>().single()

    /**
     * The flag's current value: the first one its flow emits.
     */
    private fun seen() = runBlocking { ReleaseNotesPreferencesStore(app).appLayoutOnboardingShown.first() }

    /** The harness has the notes seen: here, a user who has not seen them yet. */
    @Before
    fun notSeenYet() = runBlocking { ReleaseNotesPreferencesStore(app).setAppLayoutOnboardingShown(false) }

    @Test
    fun theHomeOpensTheNotesOnceAndNextPagesThroughThemToDone() = runBlocking {
        app.activeSessionHolder.setActiveSession(sdk.register("alice"))
        app.analyticsService.setDidAskUserConsent()
        val home = startHome()
        var intent: Intent? = null
        // Each attempt assigns intent, so it holds the match once the poll passes.
        awaitThat("the release notes open") { intent = notesStartedBy(home); intent != null }

        val notes = startNotes(intent!!)
        val views = fragmentOf(notes).views
        // Re-reads the shown carousel titles on every call, so the check follows the pager.
        val titles = { views.pager.allViews().filter { it.isShown && it.id == R.id.releaseCarouselTitle }.map { (it as TextView).text.toString() } }
        awaitThat("the first page") { titles() == listOf(app.getString(R.string.release_notes_spaces_title)) }
        val pages = views.pager.adapter!!.itemCount
        assertEquals("a page for each of the home's tabs", 4, pages)
        // With 4 pages the loop clicks three times, expecting "next" before each click and the
        // pager to land on pages 1 to 3.
        for (page in 1 until pages) {
            assertEquals(app.getString(R.string.release_notes_next), views.button.text.toString())
            views.button.performClick()
            awaitThat("page $page") { views.pager.currentItem == page }
        }
        // Only the last page offers the done label.
        assertEquals(app.getString(R.string.release_notes_done), views.button.text.toString())
        views.button.performClick()
        awaitThat("the notes closed") { notes.isFinishing }
        assertEquals(true, seen())

        val again = startHome()
        awaitThat("the home's tabs") { again.findViewById<android.view.View>(R.id.homeBottomNavigation) != null }
        // Lets pending main-looper work run, so a start of the notes, had there been one, is
        // already recorded before the check.
        settleMainLooper()
        assertEquals("opened again", null, notesStartedBy(again))
    }

    /** The close button leaves the notes from any page, and they count as seen. */
    @Test
    fun theCloseButtonEndsTheNotesOnTheFirstPage() {
        // Built straight from newIntent, with no home or session involved.
        val notes = startNotes(ReleaseNotesActivity.newIntent(app))
        val views = fragmentOf(notes).views
        assertEquals(false, seen())
        views.backButton.performClick()
        awaitThat("the notes closed") { notes.isFinishing }
        // The pager is still on its first page, so closing works without paging.
        assertEquals(0, views.pager.currentItem)
        assertEquals(true, seen())
    }
}
