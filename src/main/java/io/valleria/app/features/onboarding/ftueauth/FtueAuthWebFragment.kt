package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.binding.WebViewBinding
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.login.openFallbackLogin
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homeServerUrl = withState(viewModel) { it.selectedHomeserver.upstreamUrl }.orEmpty()
        views.root.openFallbackLogin(assetReader, homeServerUrl) { viewModel.handle(OnboardingAction.WebLoginSuccess(it)) }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
