package io.valleria.app.features.login

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.FragmentContainerBinding
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.login.terms.LoginTermsFragment
import io.valleria.app.features.login.terms.toLocalizedLoginTerms
import org.gallarel.android.sdk.api.auth.registration.FlowResult
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * The host of the legacy sign-in screens: one fragment container, in which [addFirstFragment]
 * puts the first screen when the activity is created for the first time; the events of
 * [LoginViewModel] move it from one step to the next, and to the app's start once signed in.
 */
@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity<FragmentContainerBinding>() {

    private val loginViewModel: LoginViewModel by viewModel()

    override fun getBinding(): FragmentContainerBinding = FragmentContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) addFirstFragment()
        loginViewModel.observeViewEvents { handleLoginViewEvents(it) }
    }

    /** Puts the first screen in the container: the splash, whose Get started opens the choice of homeserver; the screens that extend this host pick their own. */
    protected open fun addFirstFragment() {
        supportFragmentManager.beginTransaction().add(views.contentView.id, LoginSplashFragment()).commit()
    }

    private fun handleLoginViewEvents(event: LoginViewEvents) {
        when (event) {
            is LoginViewEvents.Failure -> currentStep()?.onError(event.throwable) ?: displayErrorDialog(event.throwable)
            LoginViewEvents.OutdatedHomeserver -> AlertDialog.Builder(this)
                .setMessage(R.string.login_error_outdated_homeserver_title)
                .setPositiveButton(R.string.ok, null)
                .show()
            LoginViewEvents.OpenServerSelection -> addStep(LoginServerSelectionFragment())
            LoginViewEvents.OnLoginFlowRetrieved -> addStep(LoginSignUpSignInSelectionFragment())
            is LoginViewEvents.OnSignModeSelected -> withState(loginViewModel) { state ->
                when (state.loginMode) {
                    LoginMode.Password, is LoginMode.SsoAndPassword -> addStep(LoginFragment(), SIGN_IN_STEP)
                    else -> displayErrorDialog(IllegalStateException(getString(R.string.login_error_unsupported_login_mode)))
                }
            }
            LoginViewEvents.OnResetPasswordSendThreePidDone -> addStep(LoginResetPasswordMailConfirmationFragment())
            LoginViewEvents.OnResetPasswordMailConfirmationSuccess -> addStep(LoginResetPasswordSuccessFragment())
            is LoginViewEvents.RegistrationFlowResult -> onRegistrationFlowResult(event.flowResult)
            LoginViewEvents.OnSessionCreated -> {
                navigator.openStart(this)
                finish()
            }
        }
    }

    /**
     * The stage the homeserver asks for next: with no mandatory stage left but a dummy one, the
     * dummy stage ends the registration without asking the user anything.
     */
    private fun onRegistrationFlowResult(flowResult: FlowResult) {
        val missing = flowResult.missingStages
        val next = missing.firstOrNull { it.mandatory && it !is Stage.Dummy }
        if (next == null && missing.any { it is Stage.Dummy }) {
            loginViewModel.handle(LoginAction.RegisterDummy)
            return
        }
        when (val stage = next ?: missing.firstOrNull()) {
            is Stage.Terms -> addStep(LoginTermsFragment.newInstance(stage.policies.toLocalizedLoginTerms(java.util.Locale.getDefault().language)))
            is Stage.ReCaptcha -> addStep(LoginCaptchaFragment.newInstance(stage.publicKey))
            else -> displayErrorDialog(IllegalStateException(getString(R.string.login_error_unsupported_registration_stage)))
        }
    }

    private fun currentStep() = supportFragmentManager.findFragmentById(views.contentView.id) as? AbstractLoginFragment<*>

    private fun addStep(fragment: Fragment, name: String? = null) {
        supportFragmentManager.beginTransaction()
            .replace(views.contentView.id, fragment)
            .addToBackStack(name)
            .commit()
    }

    companion object {
        /** The back stack entry of the sign-in form, which a finished password reset returns to. */
        const val SIGN_IN_STEP = "sign_in"
    }
}
