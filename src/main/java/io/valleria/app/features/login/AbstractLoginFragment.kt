package io.valleria.app.features.login

import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import io.valleria.core.platform.VectorBaseFragment

/**
 * Base of the legacy sign-in screens hosted by [LoginActivity]: they share the activity's
 * [LoginViewModel], are told each of its state changes through [updateWithState], and a failure
 * of the step on screen is shown to the user.
 */
abstract class AbstractLoginFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    protected val loginViewModel: LoginViewModel by activityViewModel()

    open fun onError(throwable: Throwable) {
        if (isResumed) displayErrorDialog(throwable)
    }

    open fun updateWithState(state: LoginViewState) = Unit

    override fun invalidate() = withState(loginViewModel) { updateWithState(it) }
}

/** Base of the legacy steps that could also offer signing in through an identity provider. */
abstract class AbstractSSOLoginFragment<VB : ViewBinding> : AbstractLoginFragment<VB>()
