/*
 * Reads a homeserver URL from the first field of the shared form and hands it to the view model as
 * SelectHomeServer; the second field and the secondary button are hidden. Only an empty entry is
 * caught here, and any other text goes on as typed.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.core.platform.debouncedClicks
import io.valleria.core.resources.BuildMeta

/** The URL of the homeserver the user types, which the sign-in then uses. Built; nothing opens it. */
@AndroidEntryPoint
class FtueAuthServerUrlFormFragment : Hilt_FtueAuthServerUrlFormFragment<FragmentFtueAuthFormBinding>() {
    lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_server_title)
        views.firstInputLayout.setHint(R.string.login_server_url_form_hint)
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_continue)
        views.submit.debouncedClicks {
            // Surrounding whitespace is trimmed first, so an entry of only spaces counts as empty:
            // "  " becomes "", which shows the homeserver-not-found error and sends nothing.
            val url = views.firstInput.text.toString().trim()
            // On a non-empty submit the error is set back to null, so a message from an earlier
            // empty try doesn't stay under the field.
            views.firstInputLayout.error = if (url.isEmpty()) getString(R.string.login_error_homeserver_not_found) else null
            if (url.isNotEmpty()) viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(url))
        }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
