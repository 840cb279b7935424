package io.valleria.app.features.login

import androidx.viewbinding.ViewBinding
import io.valleria.core.platform.VectorBaseFragment

/**
 * Base of the legacy sign-in screens hosted by [LoginActivity]: a failure of the step on screen
 * is shown to the user.
 */
abstract class AbstractLoginFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {

    open fun onError(throwable: Throwable) {
        if (isResumed) displayErrorDialog(throwable)
    }
}
