/*
 * Shows the homeserver's captcha in a web view built in code. onViewCreated reads the site key
 * that newInstance stored in the arguments, along with the homeserver URL from the login view
 * model. CaptchaWebview then loads the page and passes the answer on as a CaptchaDone action.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.binding.WebViewBinding
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.onboarding.ftueauth.CaptchaWebview
import io.valleria.core.utils.AssetReader

/** The captcha stage of a legacy sign-up: the answer to the homeserver's captcha goes on with the registration. */
@AndroidEntryPoint
class LoginCaptchaFragment : Hilt_LoginCaptchaFragment<WebViewBinding>() {

    /**
     * Filled in by LoginCaptchaFragment_MembersInjector. As a lateinit, it throws if read before
     * that.
     */
    lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding.bind(WebView(inflater.context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance is what puts this argument in the bundle; a fragment created without it
        // throws here.
        val argument = requireArguments().getParcelable<LoginCaptchaFragmentArgument>(EXTRA_ARGUMENT)!!
        // A missing homeserver URL becomes an empty string.
        val homeServerUrl = withState(loginViewModel) { it.homeServerUrl }.orEmpty()
        CaptchaWebview(assetReader).setupWebView(views.root, argument.siteKey, homeServerUrl) {
            loginViewModel.handle(LoginAction.CaptchaDone(it))
        }
    }

    companion object {
        private const val EXTRA_ARGUMENT = "argument"

        fun newInstance(siteKey: String) = LoginCaptchaFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_ARGUMENT, LoginCaptchaFragmentArgument(siteKey)) }
        }
    }
}
