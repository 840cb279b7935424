package io.valleria.app.features.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebViewBinding
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.signout.soft.SoftLogoutAction
import io.valleria.app.features.signout.soft.SoftLogoutActivity
import io.valleria.app.features.signout.soft.SoftLogoutViewModel
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.core.utils.AssetReader

/**
 * The legacy web step: the soft logout screen opens it when the homeserver signs in through its own
 * fallback page only; the page's answer (the account's credentials) goes to the soft logout.
 */
@AndroidEntryPoint
class LoginWebFragment : Hilt_LoginWebFragment<WebViewBinding>() {

    lateinit var assetReader: AssetReader

    private val softLogoutViewModel: SoftLogoutViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding.bind(WebView(inflater.context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page stands at the client API's address, which the homeserver's discovery data may have named.
        views.root.openFallbackLogin(assetReader, (requireActivity() as SoftLogoutActivity).session.sessionParams.homeServerUrlBase) {
            parentFragmentManager.popBackStack()
            softLogoutViewModel.handle(SoftLogoutAction.WebLoginSuccess(it))
        }
    }
}

/**
 * Opens the homeserver's fallback sign-in page. The page calls window.onLogin with its answer: the
 * script of the app's assets hands it on through a "js:" link, and its credentials to [onCredentials].
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.openFallbackLogin(assetReader: AssetReader, homeServerUrl: String, onCredentials: (Credentials) -> Unit) {
    settings.javaScriptEnabled = true
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            assetReader.readAssetFile("onLogin.js")?.let { view.evaluateJavascript(it, null) }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = handle(request.url.toString())

        @Deprecated("Before API 24")
        override fun shouldOverrideUrlLoading(view: WebView, url: String) = handle(url)

        private fun handle(url: String): Boolean {
            if (!url.startsWith("js:")) return false
            val answer = javascriptResponseOf(url)
            if (answer?.action == "onLogin") answer.credentials?.let(onCredentials)
            return true
        }
    }
    loadUrl(homeServerUrl.trimEnd('/') + "/_matrix/static/client/login/")
}
