/*
 * Shows a login screen that signs in through four auth flows or through SSO buttons, and shows the
 * host provider and links to the legal pages. Results from each auth flow go to observeResult,
 * which turns a successful token or a non-zero error into a view-model action. Each incoming state
 * goes through updateWithState to setupUi, which shows SSO buttons only for login modes that offer
 * SSO. Observers and click handlers are registered in onViewCreated and are tied to the view
 * lifecycle, so each new view registers them again.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import auth.AuthFlow
import auth.AuthState
import io.valleria.app.AppColorIds as ColorIds
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoginScreenBinding
import io.valleria.app.features.VectorFeatures
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.app.features.login.LoginMode
import io.valleria.app.features.login.SocialLoginButtonsView
import io.valleria.app.features.login.render
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingViewState
import io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet
import io.valleria.core.extensions.applySafeInsetsBottom
import io.valleria.core.extensions.setHighlightedText
import io.valleria.core.extensions.setLinkedText
import io.valleria.core.platform.debouncedClicks
import io.valleria.core.utils.TextUtils
import javax.inject.Inject
import timber.log.Timber
import app.resources.ResourceIds
import io.valleria.chat.api.Matrix as MatrixProvider
import urls.HostUrlFormatter

@AndroidEntryPoint
class FtueAuthCombinedLoginFragment :
    Hilt_FtueAuthCombinedLoginFragment<LoginScreenBinding>() {

    @Inject lateinit var loginErrorParser: LoginErrorParser
    @Inject lateinit var loginFieldsValidation: LoginFieldsValidation
    @Inject lateinit var vectorFeatures: VectorFeatures
    /**
     * Supplies the four auth flows; each one provides a results LiveData and the provider type
     * that is sent along with its token.
     */
    @Inject lateinit var matrix: MatrixProvider

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LoginScreenBinding {
        return LoginScreenBinding.inflate(inflater, container, false)
    }

    override var forceToDarkMode: Boolean = true

    private fun hideSsoProviders() {
        // Runs for login modes without SSO, so buttons left from an earlier state are replaced.
        views.socialLoginButtons.setSsoIdentityProviders(null)
    }

    /**
     * Forwards a successful token to the view model; any other result with a non-zero error code is reported as a failed login.
     */
    private fun observeResult(auth: AuthFlow, liveData: LiveData<AuthState>) {
        // distinctUntilChanged keeps an equal result from being handled twice and sending a second
        // login. Observers follow the view lifecycle, so each new view registers again. A result
        // that is not a success and has error code 0 is ignored. A result already held when the
        // view registers was handled by an earlier view and is not handled again.
        var stale: AuthState? = liveData.value
        liveData.distinctUntilChanged().observe(viewLifecycleOwner) { result ->
            val replayed = stale != null && result === stale
            // Cleared on the first emission, so only that emission can be skipped as a replay.
            stale = null
            if (replayed) return@observe
            // A success whose data is null gives no token and falls through to the error-code
            // check.
            val token = result.takeIf { it.isSuccess }?.data as String?
            if (token != null) {
                viewModel.handle(OnboardingAction.LoginWithFirebaseToken(token, auth.providerType))
            } else if (result.errorCode != 0) {
                viewModel.handle(OnboardingAction.ShowLoginFailed(null))
            }
        }
    }

    private fun setupFirebaseLogin() {
        // Each flow gets its own observer with the same routing; its providerType lets the view
        // model tell which provider issued the token.
        matrix.primaryAuthFlow.let { observeResult(it, it.results) }
        matrix.secondaryAuthFlow.let { observeResult(it, it.results) }
        matrix.tertiaryAuthFlow.let { observeResult(it, it.results) }
        matrix.quaternaryAuthFlow.let { observeResult(it, it.results) }
    }

    /**
     * Update the UI based on the preferred login flow coming from the server.
     */
    private fun setupUi(state: OnboardingViewState) {
        // Both SSO modes render the same buttons; password-only or unknown modes hide them.
        when (val preferredLoginMode = state.selectedHomeserver.preferredLoginMode) {
            is LoginMode.SsoAndPassword -> {
                renderSsoProviders(state.deviceId, state.selectedHomeserver.preferredLoginMode)
            }

            is LoginMode.Sso -> {
                renderSsoProviders(state.deviceId, state.selectedHomeserver.preferredLoginMode)
            }
            else -> {
                hideSsoProviders()
            }
        }
    }

    private fun renderSsoProviders(deviceId: String, loginMode: LoginMode?) {
        // Logs the device id at debug level under TAG.
        Timber.tag(TAG).d(deviceId)
        views.socialLoginButtons.render(loginMode, SocialLoginButtonsView.Mode.MODE_CONTINUE) {
                // A click with no provider or no brand sends nothing; otherwise the brand code
                // starts a region check.
                it?.brand?.let { code -> viewModel.handle(OnboardingAction.CheckUserRegion(code)) }
            }
    }

    private fun updateHostProvider(url: String?) {
        // With a null URL the label shows only its prefix followed by a space.
        val hostname = url?.let { HostUrlFormatter.format(it) } ?: ""
        views.textView4.setHighlightedText(
            getString(ResourceIds.host_provider_label) + " " + hostname,
            listOf(hostname),
            ContextCompat.getColor(requireContext(), ColorIds.host_provider_highlight),
            false,
        )
    }

    private fun setupUserTerm() {
        views.textView5.setLinkedText(
            prefixRes = ResourceIds.user_terms,
            spanTexts = listOf(
                ResourceIds.terms_of_use,
                ResourceIds.privacy_policy,
                ResourceIds.copyright_policy,
                ResourceIds.community_guidelines,
            ),
            stylePlainTextAsBody = true,
        ) {
            // The index follows the order of spanTexts, so reordering that list means reordering
            // these branches too; any other index does nothing.
            when (it) {
                0 -> openExternalUrl(requireContext(), null, urlPolicy)
                1 -> openExternalUrl(requireContext(), null, urlPrivacyPolicy)
                2 -> openExternalUrl(requireContext(), null, urlIntellectualProperty)
                3 -> openExternalUrl(requireContext(), null, urlCommunityGuidelines)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here and not earlier, because the observers need viewLifecycleOwner, which
        // exists only once the view is created.
        setupFirebaseLogin()
        setupUserTerm()
        TextUtils.setGradientText("Lumora", views.textView1, Color.parseColor("#2A8AFA"), Color.parseColor("#2A68FA"))
        views.root.applySafeInsetsBottom()
        // Debounced so that quick repeated taps do not open the host picker sheet more than once.
        views.layout2.debouncedClicks { HostProviderBottomSheet.show(childFragmentManager) }

        // Refreshes the host label from the selected homeserver's user-facing URL.
        viewModel.onEach(OnboardingViewState::selectedHomeserver) {
            updateHostProvider(it.userFacingUrl)
        }
    }

    override fun resetViewModel() {
        // Sends the reset action so that a login attempt left over from before does not carry into
        // this screen.
        viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
    }

    override fun updateWithState(state: OnboardingViewState) {
        // Every new state re-renders the SSO section through setupUi.
        setupUi(state)
    }

    companion object {
        /**
         * Tag for the debug log in renderSsoProviders.
         */
        private const val TAG = "FtueAuthCombinedLoginFragment"

        private const val urlPolicy = "https://www.lumora.example/en/docs/terms_of_use"
        private const val urlPrivacyPolicy = "https://www.lumora.example/en/docs/privacy_policy"
        private const val urlIntellectualProperty = "https://lumora.example/en/docs/copyright_policy"
        private const val urlCommunityGuidelines = "https://lumora.example/en/docs/community_guidelines"
    }
}
