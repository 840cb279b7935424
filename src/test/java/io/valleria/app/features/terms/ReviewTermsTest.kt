/*
 * Robolectric tests cover the identity server's terms review, reached from the discovery settings
 * page. setUp signs dave in, points his m.identity_server account data at the harness server and
 * syncs once; each test then writes the server's policies under its lock. To open the page, a bare
 * host activity records the settings intent and a RootSettingsActivity is built from it. The
 * review is then either started by tapping Review terms or opened by the page itself, and it is
 * built from the intent the settings activity recorded. Views are idled, measured and laid out by
 * hand before being searched, so RecyclerView rows exist.
 */
package io.valleria.app.features.terms

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.EntryPoints
import di.AppComponent
import io.valleria.app.features.discovery.DiscoverySettingsFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings_v2.RootSettingsActivity
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewTermsTest {
    /**
     * Set in setUp and closed in tearDown for each test.
     */
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("dave")
        runBlocking {
            // The base_url in this account data event makes the harness server dave's identity
            // server.
            session.accountDataService().updateUserAccountData("m.identity_server", mapOf("base_url" to harness.server.baseUrl))
            // One sync stores the new account data locally before any page reads it.
            session.syncService().syncOnce()
        }
    }

    @After
    fun tearDown() {
        // Sync is stopped before the harness closes, so no sync runs against a closed server.
        session.syncService().stopSync()
        harness.close()
    }

    /**
     * Runs block under the server state's lock and returns its result.
     */
    private fun <T> server(block: () -> T): T = synchronized(harness.server.state.lock) { block() }

    private fun policies(vararg named: Pair<String, String>) = server {
        harness.server.state.identityPolicies = named.associate { (id, name) -> id to mapOf("version" to "1.0", "en" to mapOf("name" to name, "url" to "https://identity.example.org/$id")) }
    }

    /**
     * The URLs the server recorded as accepted for dave, or null if he has accepted none.
     */
    private fun accepted() = server { harness.server.state.identityTermsAccepted[session.myUserId] }

    /**
     * Lists this view and all its descendants, depth first, parents before children.
     */
    private fun View.findAll(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).findAll() } else listOf(this)

    /**
     * Runs pending main-looper work, then lays the view out at exactly 1080 by 4000 pixels so a
     * RecyclerView binds enough rows to be searched.
     */
    private fun View.laidOut(): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findAll()
    }

    private fun View.texts() = laidOut().filterIsInstance<TextView>().map { it.text.toString() }

    /** The discovery page, as the account page's identity server row opens it. */
    private fun openDiscovery(): RootSettingsActivity {
        val navigator = EntryPoints.get(harness.app, AppComponent::class.java).getPushManager()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The host activity never shows anything; it only records the intent openSettings starts.
        navigator.openSettings(host, 11)
        return Robolectric.buildActivity(RootSettingsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun RootSettingsActivity.page() =
        (supportFragmentManager.findFragmentById(views.fragmentContainer.id) as DiscoverySettingsFragment).views.matrixProfileRecyclerView

    /** Taps the policies' Review terms row of the discovery page (unless the page opens the review itself), and shows the review once it lists [count] policies. */
    private fun openReview(settings: RootSettingsActivity, count: Int, tap: Boolean = true): ReviewTermsActivity {
        // Pass tap = false when the page is expected to start the review on its own.
        if (tap) {
            awaitThat("the review row") { settings.page().texts().contains("Review terms") }
            settings.page().laidOut().filterIsInstance<TextView>().first { it.text.toString() == "Review terms" }.performClick()
        }
        // The peek leaves the intent queued for the next line to take.
        awaitThat("the review started") { shadowOf(settings).peekNextStartedActivity() != null }
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(ReviewTermsActivity::class.java.name, intent.component?.className)
        val review = Robolectric.buildActivity(ReviewTermsActivity::class.java, intent).setup().get()
        // The review shows one checkbox per policy, so the count tells when the list has loaded.
        awaitThat("the $count policies") { review.window.decorView.laidOut().filterIsInstance<CheckBox>().size == count }
        return review
    }

    private fun ReviewTermsActivity.boxes() = window.decorView.laidOut().filterIsInstance<CheckBox>()
    /**
     * Accept is found by its label; the first match is taken.
     */
    private fun ReviewTermsActivity.acceptButton() = window.decorView.laidOut().filterIsInstance<TextView>().first { it.text.toString() == "Accept" }

    @Test
    fun theDiscoveryPagesReviewListsTheIdentityServersPoliciesAndAcceptsThemAll() {
        policies("privacy_policy" to "Privacy")
        val settings = openDiscovery()
        val first = openReview(settings, 1)
        assertTrue(first.window.decorView.texts().containsAll(listOf("Privacy", "https://identity.example.org/privacy_policy")))
        first.boxes().single().performClick()
        // Accept turns on only once every policy is ticked.
        awaitThat("accept enabled") { first.acceptButton().isEnabled }
        first.acceptButton().performClick()
        // Accepting sends the terms and finishes the review.
        awaitThat("the review closed") { first.isFinishing }
        assertEquals(listOf("https://identity.example.org/privacy_policy"), accepted())

        // The identity server now publishes two policies: the review lists both and accepts both.
        policies("privacy_policy" to "Privacy", "terms_of_service" to "Terms of Service")
        // The same settings activity is used again, and its Review terms row starts a second
        // review.
        val second = openReview(settings, 2)
        assertTrue(second.window.decorView.texts().contains("Terms of Service"))
        second.boxes().forEach { it.performClick() }
        awaitThat("accept enabled") { second.acceptButton().isEnabled }
        second.acceptButton().performClick()
        awaitThat("the review closed") { second.isFinishing }
        // Both URLs are recorded, in the order the policies were published.
        assertEquals(listOf("https://identity.example.org/privacy_policy", "https://identity.example.org/terms_of_service"), accepted())
    }

    @Test
    fun acceptStaysOffWhileAPolicyIsUnticked() {
        policies("privacy_policy" to "Privacy", "terms_of_service" to "Terms of Service")
        val review = openReview(openDiscovery(), 2)
        // With nothing ticked, Accept starts off.
        assertFalse(review.acceptButton().isEnabled)
        review.boxes().forEach { it.performClick() }
        awaitThat("accept enabled") { review.acceptButton().isEnabled }
        // Unticks the last box, the Terms of Service.
        review.boxes().last().performClick()
        awaitThat("accept disabled with the terms of service unticked") { !review.acceptButton().isEnabled }
        // A tap on Accept then accepts nothing, and the review stays.
        review.acceptButton().performClick()
        // Idles the looper twenty times with 50 ms pauses, about a second, so any request a tap
        // might send has time to reach the server.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertFalse(review.isFinishing)
        assertEquals(null, accepted())
    }

    @Test
    fun anIdentityServerThatRefusesTheUnacceptedTermsOpensTheReviewAndTheDiscoveryPageGoesOn() {
        server {
            // The server refuses identity lookups while the terms are unaccepted.
            harness.server.state.identityTermsRequired = true
            // An email address on dave's account gives the discovery page something to look up.
            harness.server.state.users.getValue(session.myUserId).threepids.add(mutableMapOf("medium" to "email", "address" to "dave@example.org"))
        }
        policies("privacy_policy" to "Privacy")
        val settings = openDiscovery()
        // The identity server refuses the page's lookup until its terms are accepted: the page opens their review.
        val review = openReview(settings, 1, tap = false)
        review.boxes().single().performClick()
        awaitThat("accept enabled") { review.acceptButton().isEnabled }
        review.acceptButton().performClick()
        awaitThat("the review closed") { review.isFinishing }
        // The review reports RESULT_OK to the page that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)
        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // settings activity here.
        shadowOf(settings).receiveResult(review.intent, Activity.RESULT_OK, null)
        // The entry right after the address must read Share, showing the page went on with its
        // lookup after the terms were accepted.
        awaitThat("the address listed with Share") { settings.page().texts().let { it.getOrNull(it.indexOf("dave@example.org") + 1) == "Share" } }
    }
}
