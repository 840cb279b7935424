package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.features.onboarding.OnboardingViewModel
import io.valleria.app.features.onboarding.OnboardingViewState
import io.valleria.core.platform.VectorBaseFragment

/**
 * Base of the sign-in and sign-up steps: they share the activity's [OnboardingViewModel], show
 * its failures and are told each state change through [updateWithState].
 */
abstract class AbstractFtueAuthFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    protected val viewModel: OnboardingViewModel by activityViewModel()

    /** A screen of the flow that is drawn on a dark background whatever the app's theme. */
    open var forceToDarkMode: Boolean = false

    /**
     * Shows a failure of this step; a screen with fields puts it under the field concerned. The
     * activity, which receives the view model's events, hands failures to the step on screen.
     */
    open fun onError(throwable: Throwable) {
        if (isResumed) displayErrorDialog(throwable)
    }

    /** Forgets the attempt under way when the user leaves this step. */
    abstract fun resetViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A back press leaves the step shown: its attempt is forgotten, then the back goes on as usual.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            resetViewModel()
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    open fun updateWithState(state: OnboardingViewState) = Unit

    override fun invalidate() = withState(viewModel) { updateWithState(it) }
}

/** Base of the steps that offer signing in through an identity provider. */
abstract class AbstractSSOFtueAuthFragment<VB : ViewBinding> : AbstractFtueAuthFragment<VB>()
