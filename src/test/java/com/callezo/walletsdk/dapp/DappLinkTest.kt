package com.callezo.walletsdk.dapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.StandInReactContext
import io.miniapp.openplatform.server.DApp
import io.valleria.MainApplication
import io.valleria.miniapp.MiniAppManager
import io.valleria.miniapp.PlatformTestRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import reacttest.recordingPromise

/** A DApp that the app opens gets the wallet's provider: the page's requests reach the wallet's JavaScript. */
@RunWith(RobolectricTestRunner::class)
class DappLinkTest {
    @get:Rule
    val platform = PlatformTestRule()

    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /** A DApp link on the platform's own host: its type alone makes it a DApp (as a plain link it names no app of the platform). */
    @Test
    fun aScreenOpenedWithADappLinkShowsThePageWithTheWalletsProvider() {
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(platform.application) })
        Robolectric.buildActivity(FragmentActivity::class.java,
            Intent().putExtra("miniappx_link", "https://localhost/swap/").putExtra("miniappx_type", "dapp")).setup()
        platform.awaitThat { ShadowDialog.getLatestDialog()?.window?.decorView?.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val webView = ShadowDialog.getLatestDialog().window!!.decorView.webView()!!
        assertEquals("https://localhost/swap/", shadowOf(webView).lastLoadedUrl)
        assertThePagesRequestsReachTheWallet(webView)
    }

    /** A web page opened as a link (as the wallet's open-URL callback and the asset check open one) is a DApp too; a link to a DApp of the platform opens the DApp's page. */
    @Test
    fun aWebPageOpenedAsALinkShowsThePageWithTheWalletsProvider() {
        val webView = openedAsALink()
        assertEquals("https://dapp.example/", shadowOf(webView).lastLoadedUrl)
        assertThePagesRequestsReachTheWallet(webView)
        platform.server.addDApp(DApp("dapp-1", "Swap", "https://swap.example/"))
        val dapp = openedAsALink("https://localhost/dapps/dapp-1")
        platform.awaitThat("the DApp's page") { shadowOf(dapp).lastLoadedUrl != null }
        assertEquals("https://swap.example/", shadowOf(dapp).lastLoadedUrl)
    }

    /** A page the DApp goes on to starts without the last one's scripts: the provider is put in again. */
    @Test
    fun eachPageTheDappStartsGetsTheWalletsProviderAgain() {
        val webView = openedAsALink()
        webView.evaluateJavascript("document.title", null)
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://dapp.example/swap", null)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.ReactNativeWebView = {"))
        // Once the page has run the shim, the provider follows.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(null)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(OneKeyWebViewBridge.getProviderScript()!!))
    }

    private fun openedAsALink(link: String = "https://dapp.example/"): WebView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.launchInternal(activity, activity, link) })
        return ShadowDialog.getLatestDialog().window!!.decorView.webView()!!
    }

    private fun assertThePagesRequestsReachTheWallet(webView: WebView) {
        ProviderPage(webView).use { page -> page.run("window.ethereum.request({ method: 'eth_chainId' })") }
        val react = (platform.application as MainApplication).reactHost.currentReactContext as StandInReactContext
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "notifyBridgeReady", recordingPromise(mutableListOf()))
        platform.awaitThat { react.javaScript.received.any { it.second == "emit" && it.third[0] == "onekey_web3_request" } }
        val request = react.javaScript.received.last { it.second == "emit" && it.third[0] == "onekey_web3_request" }.third[1] as ReadableMap
        assertEquals("eth_chainId", JSONObject(request.getString("request")!!).getJSONObject("data").getString("method"))
    }
}
