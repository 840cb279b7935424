package io.valleria.app.features.onboarding.ftueauth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebViewBinding
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.login.javascriptResponseOf
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.core.utils.AssetReader

/**
 * Sign-in on a homeserver whose login types the app can't offer itself: the homeserver's own
 * fallback sign-in page, whose answer (the account's credentials) opens the session.
 */
@AndroidEntryPoint
class FtueAuthWebFragment : Hilt_FtueAuthWebFragment<WebViewBinding>() {

    lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding.bind(WebView(inflater.context))

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homeServerUrl = withState(viewModel) { it.selectedHomeserver.upstreamUrl }.orEmpty()
        views.root.settings.javaScriptEnabled = true
        views.root.webViewClient = object : WebViewClient() {
            // The page calls window.onLogin with its answer: the script of the app's assets hands it on through a "js:" link.
            override fun onPageFinished(view: WebView, url: String) {
                assetReader.readAssetFile("onLogin.js")?.let { view.evaluateJavascript(it, null) }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = handle(request.url.toString())

            @Deprecated("Before API 24")
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = handle(url)

            private fun handle(url: String): Boolean {
                if (!url.startsWith("js:")) return false
                val answer = javascriptResponseOf(url)
                if (answer?.action == "onLogin") answer.credentials?.let { viewModel.handle(OnboardingAction.WebLoginSuccess(it)) }
                return true
            }
        }
        views.root.loadUrl(homeServerUrl.trimEnd('/') + "/_matrix/static/client/login/")
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
