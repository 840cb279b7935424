package io.valleria.app.features.signout.soft

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.login.LoginMode

/**
 * The account that the homeserver signed out softly, how its homeserver lets it sign in again
 * (asked when the screen opens), and the sign-in under way.
 */
data class SoftLogoutViewState(
    val asyncHomeServerLoginFlowRequest: Async<LoginMode> = Uninitialized,
    val asyncLoginAction: Async<Unit> = Uninitialized,
    val homeServerUrl: String,
    val userId: String,
    val deviceId: String,
    val enteredPassword: String = "",
) : MavericksState {

    fun isLoading(): Boolean = asyncLoginAction is Loading || asyncHomeServerLoginFlowRequest is Loading

    /** Submitting waits for a password and for no sign-in already under way. */
    val submitEnabled: Boolean get() = enteredPassword.isNotEmpty() && asyncLoginAction !is Loading
}
