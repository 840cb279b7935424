package io.valleria.app.features.webview

import android.app.Activity
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VectorWebViewActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aWebPageOpensWithItsTitleAndTheConsentPageClosesOnceConsentIsGiven() {
        val page = Robolectric.buildActivity(VectorWebViewActivity::class.java,
            VectorWebViewActivity.getIntent(context, "https://example.org/help", "Help")).setup().get()
        val webView = page.views.root as WebView
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        assertEquals("Help", page.title)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.org/_matrix/consent")
        assertFalse(page.isFinishing)

        val consent = Robolectric.buildActivity(VectorWebViewActivity::class.java, VectorWebViewActivity.getIntent(
            context, "https://hs.example/_matrix/consent?v=1.0", mode = WebViewMode.CONSENT_POLICY)).setup().get()
        val consentView = consent.views.root as WebView
        shadowOf(consentView).webViewClient.onPageFinished(consentView, "https://hs.example/_matrix/consent?v=1.0")
        assertFalse(consent.isFinishing)
        shadowOf(consentView).webViewClient.onPageFinished(consentView, "https://hs.example/_matrix/consent")
        assertTrue(consent.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
    }

    @Test
    fun withoutAUrlTheScreenCloses() {
        val page = Robolectric.buildActivity(VectorWebViewActivity::class.java,
            VectorWebViewActivity.getIntent(context, " ")).setup().get()
        assertTrue(page.isFinishing)
    }
}
