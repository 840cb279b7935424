/*
 * Asks for the homeserver address and prefills it from the view model's state. On submit it tells
 * the view model which kind of server this is, then which address to load. Load errors appear on
 * the input, and the button is disabled while the state reports loading.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding

/**
 * The legacy sign-in step after the splash: the homeserver to sign in to, the app's own one unless the user
 * types another (the last one typed is offered again).
 */
@AndroidEntryPoint
class LoginServerSelectionFragment : Hilt_LoginServerSelectionFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_server_title)
        views.message.setText(R.string.login_server_text)
        views.firstInputLayout.setHint(R.string.login_server_url_form_hint)
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_continue)
        // The prefill takes the address typed earlier, else the last remembered custom server,
        // else the default; e.g. with nothing typed and history [a, b], the field shows b. This
        // runs each time the view is created.
        withState(loginViewModel) { state ->
            views.firstInput.setText(state.homeServerUrlFromUser ?: state.knownCustomHomeServersUrls.lastOrNull() ?: state.defaultHomeServerUrl)
        }
        debouncedClicks(views.submit) { submit() }
    }

    private fun submit() = withState(loginViewModel) { state ->
        val url = views.firstInput.text.toString().trim()
        views.firstInputLayout.error = null
        // This is sent before UpdateHomeServer because the view model reads serverType once the
        // login flow has loaded, to decide whether to remember the address. Only an exact match
        // with the default counts as MatrixOrg, so an added trailing slash makes the server Other.
        loginViewModel.handle(LoginAction.UpdateServerType(if (url == state.defaultHomeServerUrl) ServerType.MatrixOrg else ServerType.Other))
        loginViewModel.handle(LoginAction.UpdateHomeServer(url))
    }

    override fun onError(throwable: Throwable) {
        views.firstInputLayout.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun updateWithState(state: LoginViewState) {
        views.submit.isEnabled = !state.isLoading()
    }
}
