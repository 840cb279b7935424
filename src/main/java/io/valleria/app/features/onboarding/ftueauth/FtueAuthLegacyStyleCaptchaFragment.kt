/*
 * Shows the homeserver's captcha in a web view built in code and passes the captcha's answer to
 * the onboarding view model as a register action. The public key comes from the fragment
 * arguments, and the homeserver address is read once from the view model's state when the view is
 * created.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.binding.WebViewBinding
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.RegisterAction

/**
 * The captcha stage in the legacy style: the homeserver's captcha in a web view, whose answer goes
 * on with the registration. Built; the flow opens [FtueAuthCaptchaFragment] for that stage.
 */
@AndroidEntryPoint
class FtueAuthLegacyStyleCaptchaFragment : Hilt_FtueAuthLegacyStyleCaptchaFragment<WebViewBinding>() {

    lateinit var captchaWebview: CaptchaWebview

    /**
     * No layout is inflated: a WebView is created from the inflater's context and bound directly,
     * so container is not used.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding.bind(WebView(inflater.context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // withState reads the current state once. A null upstream address becomes an empty string,
        // so setupWebView always gets a non-null value.
        val homeServerUrl = withState(viewModel) { it.selectedHomeserver.upstreamUrl }.orEmpty()
        // A missing public key argument likewise becomes an empty string. The lambda receives the
        // captcha answer and forwards it as CaptchaDone.
        captchaWebview.setupWebView(views.root, requireArguments().getString(EXTRA_PUBLIC_KEY).orEmpty(), homeServerUrl) {
            viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.CaptchaDone(it)))
        }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)

    companion object {
        private const val EXTRA_PUBLIC_KEY = "public_key"

        // Use this to create the fragment, so that requireArguments() in onViewCreated finds a
        // bundle holding the public key.
        fun newInstance(publicKey: String) = FtueAuthLegacyStyleCaptchaFragment().apply { arguments = Bundle().apply { putString(EXTRA_PUBLIC_KEY, publicKey) } }
    }
}
