/*
 * State of the legacy sign-in screens as one Mavericks state. It holds the chosen homeserver, the
 * way that homeserver lets users in, and five Async fields, one for each request that can be under
 * way. Every field has a default (Uninitialized, Unknown, null or an empty list), so the first
 * state needs no arguments.
 */
package io.valleria.app.features.login

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** The homeserver chosen on the legacy sign-in screens, how it lets users in, and the request under way. */
data class LoginViewState(
    val asyncLoginAction: Async<Unit> = Uninitialized,
    val asyncHomeServerLoginFlowRequest: Async<LoginMode> = Uninitialized,
    val asyncResetPassword: Async<Unit> = Uninitialized,
    val asyncResetMailConfirmed: Async<Unit> = Uninitialized,
    val asyncRegistration: Async<Unit> = Uninitialized,
    val serverType: ServerType = ServerType.Unknown,
    val signMode: SignMode = SignMode.Unknown,
    val resetPasswordEmail: String? = null,
    val homeServerUrlFromUser: String? = null,
    val homeServerUrl: String? = null,
    val defaultHomeServerUrl: String? = null,
    val loginMode: LoginMode = LoginMode.Unknown,
    val knownCustomHomeServersUrls: List<String> = emptyList(),
) : MavericksState {

    /**
     * True while any of the five requests is Loading. Uninitialized, Success and Fail all count as
     * idle, so a failed request ends the loading state just as a finished one does.
     */
    fun isLoading(): Boolean = asyncLoginAction is Loading || asyncHomeServerLoginFlowRequest is Loading ||
        asyncResetPassword is Loading || asyncResetMailConfirmed is Loading || asyncRegistration is Loading
}
