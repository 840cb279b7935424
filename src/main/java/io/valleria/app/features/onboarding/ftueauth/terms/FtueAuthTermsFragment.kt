package io.valleria.app.features.onboarding.ftueauth.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.RegisterAction

/** The homeserver's terms, which a new account must accept before it is made. */
@AndroidEntryPoint
class FtueAuthTermsFragment : Hilt_FtueAuthTermsFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_terms_title)
        views.message.setText(R.string.login_terms_message)
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.login_terms_accept)
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.AcceptTerms)) }
        views.secondaryAction.setText(R.string.cancel)
        views.secondaryAction.debouncedClicks { parentFragmentManager.popBackStack() }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
