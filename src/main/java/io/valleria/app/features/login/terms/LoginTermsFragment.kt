/*
 * Registration step that lists the homeserver's policies, and the user must check each one before
 * going on. Checks go from PolicyController through setChecked into loginTermsViewState, and each
 * one is followed by renderState, which redraws the list and enables or disables the submit
 * button. Submit sends AcceptTerms to the shared loginViewModel.
 */
package io.valleria.app.features.login.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat
import app.login.LocalizedFlowDataLoginTerms
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.app.databinding.FragmentLoginTermsBinding
import io.valleria.app.features.login.LoginAction
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith

/** The homeserver's policies, which a new account must all accept before the registration goes on. */
@AndroidEntryPoint
class LoginTermsFragment : Hilt_LoginTermsFragment<FragmentLoginTermsBinding>(), PolicyController.PolicyControllerListener {

    /**
     * Must be set before onViewCreated, which hands it the list and registers this fragment as its
     * listener.
     */
    lateinit var policyController: PolicyController

    /**
     * Built again from the arguments each time the view is created, so it exists only between
     * onViewCreated and the next view.
     */
    private lateinit var loginTermsViewState: LoginTermsViewState

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentLoginTermsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val argument = BundleCompat.getParcelable(requireArguments(), ARGUMENT, LoginTermsFragmentArgument::class.java)
        // Missing arguments give an empty policy list, and each policy is wrapped as a
        // LocalizedFlowDataLoginTermsChecked.
        loginTermsViewState = LoginTermsViewState(argument?.localizedFlowDataLoginTerms.orEmpty().map { LocalizedFlowDataLoginTermsChecked(it) })
        policyController.listener = this
        views.loginTermsPolicyList.configureWith(policyController, hasFixedSize = false)
        debouncedClicks(views.loginTermsSubmit) { loginViewModel.handle(LoginAction.AcceptTerms) }
        // The first render draws the list and sets the submit button before the user checks
        // anything.
        renderState()
    }

    override fun onDestroyView() {
        views.loginTermsPolicyList.cleanup()
        // The list is cleaned up and the listener dropped before super, so the controller no
        // longer calls into a view that is going away.
        policyController.listener = null
        super.onDestroyView()
    }

    private fun renderState() {
        policyController.setData(loginTermsViewState.localizedFlowDataLoginTermsChecked)
        // Every policy must be accepted before going on.
        views.loginTermsSubmit.isEnabled = loginTermsViewState.allChecked()
    }

    override fun setChecked(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTerms, isChecked: Boolean) {
        // Each change updates the view state first, and renderState then redraws the list and
        // rechecks the submit button.
        if (isChecked) loginTermsViewState.check(localizedFlowDataLoginTerms) else loginTermsViewState.uncheck(localizedFlowDataLoginTerms)
        renderState()
    }

    override fun openPolicy(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTerms) {
        // A policy without a localized URL does nothing when tapped.
        localizedFlowDataLoginTerms.localizedUrl?.let { requireContext().openExternalUrl(it) }
    }

    companion object {
        private const val ARGUMENT = "mavericks:arg"

        /**
         * Stores the terms under ARGUMENT, which onViewCreated reads back with BundleCompat.
         */
        fun newInstance(terms: List<LocalizedFlowDataLoginTerms>) = LoginTermsFragment().apply {
            arguments = bundleOf(ARGUMENT to LoginTermsFragmentArgument(terms))
        }
    }
}
