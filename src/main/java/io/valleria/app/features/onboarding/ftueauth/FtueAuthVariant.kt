/*
 * Drives the onboarding screens inside one container of the activity, and initUiAndData must run
 * before any of it. That method places FtueAuthSplashFragment on a fresh start and subscribes to
 * the view model's events and state. handleOnboardingViewEvents turns each event into one of
 * these: a new step with a back-stack entry, a cleared stack with a new root, a sheet, a toast, a
 * dialog, or leaving the activity. The isLoading flag of every state emission becomes a loading
 * dialog on whichever step fills the container.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentHostBinding
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.login.LoginMode
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.login.terms.toLocalizedLoginTerms
import io.valleria.app.features.onboarding.OnboardingActivity
import io.valleria.app.features.onboarding.OnboardingVariant
import io.valleria.app.features.onboarding.OnboardingViewEvents
import io.valleria.app.features.onboarding.OnboardingViewModel
import io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet
import io.valleria.app.features.onboarding.ftueauth.region.RegionProtocolBottomSheet
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment
import io.valleria.core.base.OrientationLocker
import io.valleria.core.platform.collectViewEvents
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * The sign-in flow as a stack of fragments in the activity's container: it follows the view
 * model's events from one step to the next and leaves for the app's start once a session is open.
 */
class FtueAuthVariant(
    private val views: FragmentHostBinding,
    private val onboardingViewModel: OnboardingViewModel,
    private val activity: OnboardingActivity,
    private val supportFragmentManager: FragmentManager,
    private val vectorFeatures: VectorFeatures,
    private val orientationLocker: OrientationLocker,
) : OnboardingVariant {

    private val containerId get() = views.fragmentContainer.id

    override fun initUiAndData(isFirstCreation: Boolean) {
        orientationLocker.lockPhonesToPortrait(activity)
        // After a recreation the fragment manager restores the earlier steps itself, so the splash
        // goes in only on the first creation. It also gets no back-stack entry, so a back press on
        // it has no step to return to.
        if (isFirstCreation) {
            supportFragmentManager.beginTransaction().replace(containerId, FtueAuthSplashFragment()).commit()
        }
        onboardingViewModel.collectViewEvents(activity, ::handleOnboardingViewEvents)
        // Every state emission shows or dismisses the loading dialog on the current step. The
        // collection runs in the activity's lifecycleScope and ends when that scope is cancelled.
        activity.lifecycleScope.launch {
            onboardingViewModel.stateFlow.collect { setIsLoading(it.isLoading) }
        }
    }

    override fun onNewIntent(intent: Intent?) = Unit

    override fun setIsLoading(isLoading: Boolean) {
        (supportFragmentManager.findFragmentById(containerId) as? AbstractFtueAuthFragment<*>)?.let {
            // A step whose view doesn't exist yet, or no longer does, gets no dialog; this return
            // leaves setIsLoading itself, since let is inline. The safe cast above skips an empty
            // container or one holding another fragment type.
            if (it.view == null) return
            if (isLoading) it.showLoadingDialog() else it.dismissLoadingDialog()
        }
    }

    private fun handleOnboardingViewEvents(event: OnboardingViewEvents) {
        when (event) {
            // The homeserver sheet, while open, tells its own failures (under its field, or as a toast).
            is OnboardingViewEvents.Failure -> if (currentStep()?.childFragmentManager?.findFragmentByTag(HostProviderBottomSheet.TAG) == null) {
                // When there is a current step, it shows the failure itself. Only when the
                // container has no AbstractFtueAuthFragment does the failure fall back to a plain
                // dialog.
                currentStep()?.onError(event.throwable) ?: showError(event.throwable)
            }
            is OnboardingViewEvents.Toast -> Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            // These two events open nothing, so this class never adds the server selection or URL
            // form screens.
            OnboardingViewEvents.OpenServerSelection -> Unit
            OnboardingViewEvents.OnHomeserverEdited -> Unit
            is OnboardingViewEvents.OnSignModeSelected -> onSignModeSelected(event.signMode)
            OnboardingViewEvents.OpenUseCaseSelection -> addStep(FtueAuthUseCaseFragment())
            is OnboardingViewEvents.RegistrationFlowResult -> event.flowResult.missingStages.firstOrNull()?.let(::openStage)
            is OnboardingViewEvents.OnSendEmailSuccess -> addStep(FtueAuthWaitForEmailFragment.newInstance(event.email))
            is OnboardingViewEvents.OnSendMsisdnSuccess -> addStep(FtueAuthPhoneConfirmationFragment.newInstance(event.msisdn))
            is OnboardingViewEvents.OnResetPasswordEmailConfirmationSent -> addStep(FtueAuthResetPasswordMailConfirmationFragment())
            // The reset-password screens are each added as a new step in turn: first the mail
            // confirmation, then the new-password entry, then the success screen.
            OnboardingViewEvents.OnResetPasswordBreakerConfirmed -> addStep(FtueAuthResetPasswordEntryFragment())
            OnboardingViewEvents.OnResetPasswordComplete -> addStep(FtueAuthResetPasswordSuccessFragment())
            // A created account empties the back stack, so a back press can't return to the
            // registration forms.
            OnboardingViewEvents.OnAccountCreated -> replaceAll(FtueAuthAccountCreatedFragment())
            OnboardingViewEvents.OnAccountSignedIn, OnboardingViewEvents.OnTakeMeHome -> terminate()
            OnboardingViewEvents.OnPersonalizationComplete -> replaceAll(FtueAuthPersonalizationCompleteFragment())
            OnboardingViewEvents.OnChooseDisplayName -> addStep(FtueAuthChooseDisplayNameFragment())
            OnboardingViewEvents.OnChooseProfilePicture -> addStep(FtueAuthChooseProfilePictureFragment())
            is OnboardingViewEvents.ContinueLoginWithBrand -> activity.handleLoginBrand(event.brand)
            is OnboardingViewEvents.ShowAgeCheck -> RegionProtocolBottomSheet.show(supportFragmentManager)
            is OnboardingViewEvents.OnRedirection -> Unit
        }
    }

    /**
     * Sign-up always goes to the combined register form. Sign-in picks its screen from the
     * selected homeserver's preferred login mode, read once when the event arrives.
     */
    private fun onSignModeSelected(signMode: SignMode) {
        when (signMode) {
            SignMode.SignUp -> addStep(FtueAuthCombinedRegisterFragment())
            SignMode.SignIn, SignMode.SignInWithMatrixId -> withState(onboardingViewModel) { state ->
                when (state.selectedHomeserver.preferredLoginMode) {
                    is LoginMode.Password -> addStep(FtueAuthLoginFragment())
                    // A homeserver with identity providers: the sign-in screen that offers them and the choice of homeserver.
                    is LoginMode.Sso, is LoginMode.SsoAndPassword -> addStep(FtueAuthCombinedLoginFragment())
                    // Login types the app can't offer itself: the homeserver's own sign-in page.
                    LoginMode.Unsupported -> addStep(FtueAuthWebFragment())
                    else -> showError(IllegalStateException(activity.getString(R.string.login_error_unsupported_login_mode)))
                }
            }
            SignMode.Unknown -> Unit
        }
    }

    /** The registration stage the homeserver asks for next. */
    private fun openStage(stage: Stage) {
        // Only the first missing stage is opened; with Terms then Email missing, the terms screen
        // comes now, and Email waits for a later RegistrationFlowResult whose first missing stage
        // it is. An empty list opens nothing. Terms are localized to the default locale's language
        // code, such as "de".
        when (stage) {
            is Stage.Terms -> addStep(FtueAuthTermsFragment.newInstance(stage.policies.toLocalizedLoginTerms(java.util.Locale.getDefault().language)))
            is Stage.Email -> addStep(FtueAuthEmailEntryFragment.newInstance(stage.mandatory))
            is Stage.ReCaptcha -> addStep(FtueAuthCaptchaFragment.newInstance(stage.publicKey))
            is Stage.Msisdn -> addStep(FtueAuthPhoneEntryFragment())
            else -> showError(IllegalStateException(activity.getString(R.string.login_error_unsupported_registration_stage)))
        }
    }

    /**
     * Null when the container is empty or holds a fragment that isn't an AbstractFtueAuthFragment.
     */
    private fun currentStep() = supportFragmentManager.findFragmentById(containerId) as? AbstractFtueAuthFragment<*>

    /**
     * Each step gets an unnamed back-stack entry, so back undoes one step at a time. The commit
     * runs later on the main thread, not at once.
     */
    private fun addStep(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun replaceAll(fragment: Fragment) {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry. The pop and
        // the replace that follows are queued in that order, so the new fragment replaces whatever
        // the emptied stack left in the container and becomes the root, with no entry of its own.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    private fun showError(throwable: Throwable) {
        // The message goes through the activity's errorFormatter, and the OK button only dismisses
        // the dialog.
        AlertDialog.Builder(activity)
            .setMessage(activity.errorFormatter.toHumanReadable(throwable))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** A session is open: the app starts over on its home screen. */
    private fun terminate() {
        // The start screen opens before this activity finishes, so back from it can't reach
        // onboarding.
        activity.navigator.openStart(activity)
        activity.finish()
    }

}
