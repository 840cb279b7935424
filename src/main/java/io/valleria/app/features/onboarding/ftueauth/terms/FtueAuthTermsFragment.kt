/*
 * Shows the policies from its arguments as a checkable list and keeps submit disabled until
 * termsViewState reports all of them checked. onViewCreated reads the LoginTermsFragmentArgument,
 * builds the state from it and links policyController to the list. Each setChecked callback from
 * the controller updates the state and re-renders through renderState. Submit sends AcceptTerms to
 * the view model, and tapping a policy opens its URL outside the app.
 */
package io.valleria.app.features.onboarding.ftueauth.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.login.LocalizedFlowDataLoginTerms
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.app.databinding.FragmentLoginTermsBinding
import io.valleria.app.features.login.terms.LocalizedFlowDataLoginTermsChecked
import io.valleria.app.features.login.terms.LoginTermsFragmentArgument
import io.valleria.app.features.login.terms.LoginTermsViewState
import io.valleria.app.features.login.terms.PolicyController
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.RegisterAction
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.platform.debouncedClicks

/** The homeserver's policies, which a new account must all accept before it is made; going back declines them. */
@AndroidEntryPoint
open class FtueAuthTermsFragment : Hilt_FtueAuthTermsFragment<FragmentLoginTermsBinding>(), PolicyController.PolicyControllerListener {

    lateinit var policyController: PolicyController

    /**
     * Rebuilt from the arguments each time the view is created, so checks made before the view was
     * destroyed are not carried over.
     */
    private lateinit var termsViewState: LoginTermsViewState

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentLoginTermsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no parcelable under the key this is null, and orEmpty turns it into an empty list.
        val argument = BundleCompat.getParcelable(requireArguments(), ARGUMENT, LoginTermsFragmentArgument::class.java)
        termsViewState = LoginTermsViewState(argument?.localizedFlowDataLoginTerms.orEmpty().map { LocalizedFlowDataLoginTermsChecked(it) })
        // The controller reports checks and policy taps through this listener, and onDestroyView
        // clears it again.
        policyController.listener = this
        views.loginTermsPolicyList.configureWith(policyController, hasFixedSize = false)
        views.loginTermsSubmit.debouncedClicks { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.AcceptTerms)) }
        renderState()
    }

    override fun onDestroyView() {
        views.loginTermsPolicyList.cleanup()
        // The controller lives as long as the fragment, so clearing the listener stops callbacks
        // into a fragment with no views.
        policyController.listener = null
        super.onDestroyView()
    }

    private fun renderState() {
        policyController.setData(termsViewState.localizedFlowDataLoginTermsChecked)
        // Recomputed after every change, so the submit button always follows
        // termsViewState.allChecked().
        views.loginTermsSubmit.isEnabled = termsViewState.allChecked()
    }

    override fun setChecked(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTerms, isChecked: Boolean) {
        if (isChecked) termsViewState.check(localizedFlowDataLoginTerms) else termsViewState.uncheck(localizedFlowDataLoginTerms)
        renderState()
    }

    override fun openPolicy(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTerms) {
        // Tapping a policy that has no localized URL does nothing.
        localizedFlowDataLoginTerms.localizedUrl?.let { requireContext().openExternalUrl(it) }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)

    companion object {
        // Internal so that FtueAuthLegacyStyleTermsFragment.newInstance stores its terms under the
        // same key that onViewCreated reads.
        internal const val ARGUMENT = "mavericks:arg"

        fun newInstance(terms: List<LocalizedFlowDataLoginTerms>) = FtueAuthTermsFragment().apply {
            arguments = bundleOf(ARGUMENT to LoginTermsFragmentArgument(terms))
        }
    }
}
