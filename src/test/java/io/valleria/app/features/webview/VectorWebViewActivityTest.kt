/*
 * Opens VectorWebViewActivity directly and through the room creation form, and drives its
 * WebViewClient's page-finished callback by hand. A normal page stays open when a consent URL
 * finishes loading. In consent mode the screen closes with RESULT_OK only once the bare consent
 * URL, without a query string, finishes. A blank URL closes the screen at once.
 */
package io.valleria.app.features.webview

import android.app.Activity
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity
import io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import java.net.HttpURLConnection
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VectorWebViewActivityTest {
    /**
     * Read through a getter, so it asks Robolectric for the application each time it is used.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aWebPageOpensWithItsTitleAndTheConsentPageClosesOnceConsentIsGiven() {
        // The intent carries the URL to load and the title to show.
        val page = Robolectric.buildActivity(VectorWebViewActivity::class.java,
            VectorWebViewActivity.getIntent(context, "https://example.org/help", "Help")).setup().get()
        // The activity's root view is the WebView itself.
        val webView = page.views.root as WebView
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        assertEquals("Help", page.title)
        // Outside consent mode, finishing on a consent URL must not close the page.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.org/_matrix/consent")
        assertFalse(page.isFinishing)

        val consent = Robolectric.buildActivity(VectorWebViewActivity::class.java, VectorWebViewActivity.getIntent(
            context, "https://hs.example/_matrix/consent?v=1.0", mode = WebViewMode.CONSENT_POLICY)).setup().get()
        val consentView = consent.views.root as WebView
        // The page just loaded still carries its query string, so it does not count as the thanks
        // page.
        shadowOf(consentView).webViewClient.onPageFinished(consentView, "https://hs.example/_matrix/consent?v=1.0")
        assertFalse(consent.isFinishing)
        // The same path without a query string is the thanks page. It closes the screen and
        // reports RESULT_OK.
        shadowOf(consentView).webViewClient.onPageFinished(consentView, "https://hs.example/_matrix/consent")
        assertTrue(consent.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
    }

    @Test
    fun aRoomRefusedUntilTheUserConsentsOpensTheHomeserversConsentPageOverTheForm() {
        // This class has no @After, so the harness is made here and closed in the finally block.
        val harness = SpacesHarness()
        try {
            harness.signIn("alice")
            // Marks Alice as needing consent on the fake homeserver, so her room creation is
            // refused.
            harness.server.state.consentNeeded += "@alice:localhost"
            val form = Robolectric.buildActivity(CreateRoomActivity::class.java, CreateRoomActivity.getIntent(harness.app, "Book Club")).setup().get()
            val button = (form.supportFragmentManager.fragments.single() as CreateRoomFragment).views.button
            button.performClick()
            // The refusal makes the form start the consent screen. Peeking leaves the intent for
            // the next step.
            awaitThat("the consent page") { shadowOf(form).peekNextStartedActivity() != null }
            val consent = Robolectric.buildActivity(VectorWebViewActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
            val webView = consent.views.root as WebView
            // The consent URL is built from the server's base URL plus the consent path, with
            // Alice's user ID as the `u` parameter.
            val url = harness.server.baseUrl + "_matrix/consent?u=@alice:localhost"
            assertEquals(url, shadowOf(webView).lastLoadedUrl)

            // The user agrees on the page; the homeserver's thanks page closes it, and the room is made.
            assertEquals(200, (URL(url).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode })
            shadowOf(webView).webViewClient.onPageFinished(webView, harness.server.baseUrl + "_matrix/consent")
            assertTrue(consent.isFinishing)
            // With consent recorded, a second press creates the room, and the form finishes with
            // RESULT_OK.
            button.performClick()
            awaitThat("the room to be made") { form.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        } finally {
            harness.close()
        }
    }

    @Test
    fun withoutAUrlTheScreenCloses() {
        // The URL is a single space, which the screen treats as no URL.
        val page = Robolectric.buildActivity(VectorWebViewActivity::class.java,
            VectorWebViewActivity.getIntent(context, " ")).setup().get()
        assertTrue(page.isFinishing)
    }
}
