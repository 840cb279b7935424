/*
 * Asks for a homeserver address and rejects an empty one locally. Otherwise it tells the view
 * model the server is of type Other, then asks it to load that address. Load failures appear on
 * the input, and the button is disabled while the state reports loading.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.core.resources.BuildMeta

/** The legacy form of another homeserver's address, which the sign-in then uses. Built; nothing opens it. */
@AndroidEntryPoint
class LoginServerUrlFormFragment : Hilt_LoginServerUrlFormFragment<FragmentFtueAuthFormBinding>() {

    /**
     * Filled by LoginServerUrlFormFragment_MembersInjector; since it is lateinit, reading it
     * before injection throws.
     */
    lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_connect_to)
        views.message.visibility = View.GONE
        views.firstInputLayout.setHint(R.string.login_server_url_form_hint)
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_continue)
        debouncedClicks(views.submit) { submit() }
    }

    private fun submit() {
        val url = views.firstInput.text.toString().trim()
        // Input of only spaces trims to empty and is caught here without any request; a non-empty
        // value clears the previous error.
        views.firstInputLayout.error = if (url.isEmpty()) getString(R.string.login_error_homeserver_not_found) else null
        if (url.isEmpty()) return
        // This is always Other, so the view model adds the address to the server history once its
        // login flow loads.
        loginViewModel.handle(LoginAction.UpdateServerType(ServerType.Other))
        loginViewModel.handle(LoginAction.UpdateHomeServer(url))
    }

    override fun onError(throwable: Throwable) {
        views.firstInputLayout.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun updateWithState(state: LoginViewState) {
        views.submit.isEnabled = !state.isLoading()
    }
}
