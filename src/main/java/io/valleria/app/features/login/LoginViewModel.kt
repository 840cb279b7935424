/*
 * Each screen sends a LoginAction to handle, which updates the state the screens render from and
 * posts one-off LoginViewEvents that move the host to the next step. Every network call runs in a
 * coroutine stored in currentJob, so starting one request cancels the previous one. Server choice
 * must come before sign mode, and sign mode before credentials: handleUpdateHomeServer reads
 * serverType, and LoginOrRegister reads signMode. A reset keeps the new password here between its
 * two requests, and every successful login or registration ends in onSessionCreated.
 */
package io.valleria.app.features.login

import android.content.Context
import api.ApiHost
import auth.HomeServerHistoryService
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.session.ConfigureAndStartSessionUseCase
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.Matrix
import io.valleria.chat.api.MatrixDefaults
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult

/**
 * Runs the legacy sign-in screens that [LoginActivity] hosts: the choice of homeserver, signing in
 * with a password, creating an account stage by stage and resetting a forgotten password. The
 * session it ends with becomes the app's active session and starts.
 */
class LoginViewModel(
    initialState: LoginViewState,
    private val applicationContext: Context,
    private val authenticationService: AuthenticationService,
    private val activeSessionHolder: ActiveSessionHolder,
    private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
    private val reAuthHelper: ReAuthHelper,
    private val stringProvider: StringProvider,
    private val homeServerHistoryService: HomeServerHistoryService,
    private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
    private val matrix: Matrix,
) : EventViewModel<LoginViewState, LoginAction, LoginViewEvents>(initialState) {

    /**
     * lateinit, so reading it before it is assigned throws.
     */
    lateinit var apiHost: ApiHost

    interface Factory : AssistedViewModelFactory<LoginViewModel, LoginViewState>

    /**
     * Creation is delegated to the Hilt-backed Mavericks factory; only the first state is built
     * here.
     */
    companion object : MavericksViewModelFactory<LoginViewModel, LoginViewState> by HiltMavericksViewModelFactory(LoginViewModel::class.java) {
        /** The app's own homeserver is offered first. */
        override fun initialState(viewModelContext: ViewModelContext) = LoginViewState(defaultHomeServerUrl = MatrixDefaults.create().homeServerUrl)
    }

    /**
     * Assigning a job cancels the one it replaces. Assigning null, as ResetLogin does, cancels the
     * running request and keeps nothing.
     */
    private var currentJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /** The password of the reset under way, sent once the mailed link has been followed. */
    private var resetPasswordNewPassword: String? = null

    init {
        // A failure to read the server history leaves the list empty instead of failing the view
        // model.
        setState { copy(knownCustomHomeServersUrls = runCatching { homeServerHistoryService.getKnownServersUrls() }.getOrDefault(emptyList())) }
    }

    override fun handle(action: LoginAction) {
        when (action) {
            LoginAction.OnGetStarted -> _viewEvents.post(LoginViewEvents.OpenServerSelection)
            is LoginAction.UpdateServerType -> setState { copy(serverType = action.serverType) }
            is LoginAction.UpdateHomeServer -> handleUpdateHomeServer(action.homeServerUrl)
            is LoginAction.UpdateSignMode -> {
                // The state is updated before the event is posted, so a screen that reacts to the
                // event already sees the new mode.
                setState { copy(signMode = action.signMode) }
                _viewEvents.post(LoginViewEvents.OnSignModeSelected(action.signMode))
            }
            is LoginAction.LoginOrRegister -> withState {
                // Any mode other than SignUp logs in with these credentials.
                if (it.signMode == SignMode.SignUp) handleRegister(action) else handleLogin(action)
            }
            is LoginAction.ResetPassword -> handleResetPassword(action)
            LoginAction.ResetPasswordMailConfirmed -> handleResetPasswordMailConfirmed()
            // Each registration stage goes through the same wizard runner and result handling,
            // shown in runRegistrationStage.
            LoginAction.AcceptTerms -> runRegistrationStage { acceptTerms() }
            is LoginAction.CaptchaDone -> runRegistrationStage { performReCaptcha(action.response) }
            is LoginAction.AddEmail -> runRegistrationStage { addThreePid(org.gallarel.android.sdk.api.auth.registration.RegisterThreePid.Email(action.email)) }
            LoginAction.CheckIfEmailHasBeenValidated -> runRegistrationStage { checkIfEmailHasBeenValidated(0) }
            LoginAction.RegisterDummy -> runRegistrationStage { dummy() }
            // Cancels any login or registration in flight and returns both request states to their
            // idle value.
            LoginAction.ResetLogin -> {
                currentJob = null
                setState { copy(asyncLoginAction = Uninitialized, asyncRegistration = Uninitialized) }
            }
            // Forgets the kept password and the e-mail address, and clears both reset request
            // states.
            LoginAction.ResetResetPassword -> {
                resetPasswordNewPassword = null
                setState { copy(asyncResetPassword = Uninitialized, asyncResetMailConfirmed = Uninitialized, resetPasswordEmail = null) }
            }
        }
    }

    /** Reads how the homeserver at [url] lets its users in, and keeps it as the chosen one. */
    private fun handleUpdateHomeServer(url: String) {
        // A null config means the address was not usable. The failure is set as state and posted
        // as an event without any network call.
        val config = homeServerConnectionConfigFactory.create(url)
        if (config == null) {
            val failure = IllegalArgumentException(stringProvider.getString(R.string.login_error_homeserver_not_found))
            setState { copy(asyncHomeServerLoginFlowRequest = Fail(failure)) }
            _viewEvents.post(LoginViewEvents.Failure(failure))
            return
        }
        // The typed address is stored before the request so that the selection screen can prefill
        // it again.
        setState { copy(asyncHomeServerLoginFlowRequest = Loading(), homeServerUrlFromUser = url) }
        currentJob = viewModelScope.launch {
            // Any login or registration left pending from a previously chosen server is dropped
            // before the new flow is read.
            authenticationService.cancelPendingLoginOrRegistration()
            runCatching { authenticationService.getLoginFlow(config) }.fold(
                onSuccess = { result ->
                    if (!result.isLoginAndRegistrationSupported) {
                        // An outdated server clears the request state instead of failing it; the
                        // host reacts to the dedicated event.
                        setState { copy(asyncHomeServerLoginFlowRequest = Uninitialized) }
                        _viewEvents.post(LoginViewEvents.OutdatedHomeserver)
                        return@fold
                    }
                    val loginMode = LoginMode.from(result.supportedLoginTypes)
                    val serverType = awaitState().serverType
                    if (serverType == ServerType.Other) homeServerHistoryService.addHomeServerToHistory(url)
                    setState {
                        // homeServerUrl takes the server's reported address, which may differ from
                        // the typed one. The history list is reread and keeps its previous value
                        // if reading fails.
                        copy(
                            asyncHomeServerLoginFlowRequest = Success(loginMode),
                            homeServerUrl = result.homeServerUrl,
                            loginMode = loginMode,
                            knownCustomHomeServersUrls = runCatching { homeServerHistoryService.getKnownServersUrls() }.getOrDefault(knownCustomHomeServersUrls),
                        )
                    }
                    if (loginMode == LoginMode.Unsupported) {
                        // The request state still holds Success(Unsupported), but the screens
                        // receive a Failure event carrying the unsupported-mode message.
                        _viewEvents.post(LoginViewEvents.Failure(IllegalStateException(stringProvider.getString(R.string.login_error_unsupported_login_mode))))
                    } else {
                        _viewEvents.post(LoginViewEvents.OnLoginFlowRetrieved)
                    }
                },
                onFailure = {
                    if (it is CancellationException) throw it
                    setState { copy(asyncHomeServerLoginFlowRequest = Fail(it)) }
                    _viewEvents.post(LoginViewEvents.Failure(it))
                },
            )
        }
    }

    /**
     * The password is handed to reAuthHelper only after a successful login. A cancellation is
     * rethrown so that a request replaced through currentJob doesn't report an error.
     */
    private fun handleLogin(action: LoginAction.LoginOrRegister) {
        setState { copy(asyncLoginAction = Loading()) }
        currentJob = viewModelScope.launch {
            runCatching { authenticationService.getLoginWizard().login(action.username, action.password, action.initialDeviceName) }.fold(
                onSuccess = {
                    reAuthHelper.data = action.password
                    onSessionCreated(it)
                },
                onFailure = {
                    if (it is CancellationException) throw it
                    setState { copy(asyncLoginAction = Fail(it)) }
                    _viewEvents.post(LoginViewEvents.Failure(it))
                },
            )
        }
    }

    private fun handleRegister(action: LoginAction.LoginOrRegister) {
        // For sign-up the password is handed to reAuthHelper before the account is created, unlike
        // login, which waits for success.
        reAuthHelper.data = action.password
        runRegistrationStage { createAccount(action.username, action.password, action.initialDeviceName) }
    }

    /** Runs a registration step: the account is made, or the screens are told the stages left. */
    private fun runRegistrationStage(stage: suspend org.gallarel.android.sdk.api.auth.registration.RegistrationWizard.() -> RegistrationResult) {
        // A Success result ends in onSessionCreated. A FlowResponse resets the request state and
        // tells the screens which stages remain, together with whether registration has started.
        // Any failure becomes Fail and a Failure event.
        setState { copy(asyncRegistration = Loading()) }
        currentJob = viewModelScope.launch {
            runCatching { authenticationService.getRegistrationWizard().stage() }.fold(
                onSuccess = { result ->
                    when (result) {
                        is RegistrationResult.Success -> onSessionCreated(result.session)
                        is RegistrationResult.FlowResponse -> {
                            setState { copy(asyncRegistration = Uninitialized) }
                            _viewEvents.post(LoginViewEvents.RegistrationFlowResult(result.flowResult, authenticationService.isRegistrationStarted()))
                        }
                    }
                },
                onFailure = {
                    setState { copy(asyncRegistration = Fail(it)) }
                    _viewEvents.post(LoginViewEvents.Failure(it))
                },
            )
        }
    }

    /**
     * Only the address is sent now. The new password is kept in memory and the address is put in
     * the state for the confirmation screen, both only once the mail has been sent.
     */
    private fun handleResetPassword(action: LoginAction.ResetPassword) {
        setState { copy(asyncResetPassword = Loading()) }
        currentJob = viewModelScope.launch {
            runCatching { authenticationService.getLoginWizard().resetPassword(action.email) }.fold(
                onSuccess = {
                    resetPasswordNewPassword = action.newPassword
                    setState { copy(asyncResetPassword = Success(Unit), resetPasswordEmail = action.email) }
                    _viewEvents.post(LoginViewEvents.OnResetPasswordSendThreePidDone)
                },
                onFailure = {
                    setState { copy(asyncResetPassword = Fail(it)) }
                    _viewEvents.post(LoginViewEvents.Failure(it))
                },
            )
        }
    }

    private fun handleResetPasswordMailConfirmed() {
        // With no kept password, as after ResetResetPassword or a completed reset, the
        // confirmation does nothing and the state stays unchanged.
        val newPassword = resetPasswordNewPassword ?: return
        setState { copy(asyncResetMailConfirmed = Loading()) }
        currentJob = viewModelScope.launch {
            // The kept password is sent only now. On success it is forgotten and the address
            // cleared, so a repeated confirmation returns at the check above.
            runCatching { authenticationService.getLoginWizard().resetPasswordMailConfirmed(newPassword) }.fold(
                onSuccess = {
                    resetPasswordNewPassword = null
                    setState { copy(asyncResetMailConfirmed = Success(Unit), resetPasswordEmail = null) }
                    _viewEvents.post(LoginViewEvents.OnResetPasswordMailConfirmationSuccess)
                },
                onFailure = {
                    setState { copy(asyncResetMailConfirmed = Fail(it)) }
                    _viewEvents.post(LoginViewEvents.Failure(it))
                },
            )
        }
    }

    /** The new session becomes the app's active one and starts. */
    private suspend fun onSessionCreated(session: Session) {
        // The session becomes active and the client is told about it first. The authentication
        // service is then reset and the session configured and started. Only after that does the
        // state show success and the event let the host leave the sign-in screens.
        activeSessionHolder.setActiveSession(session)
        matrix.onSessionAuthenticated(session)
        authenticationService.reset()
        configureAndStartSessionUseCase.execute(session)
        setState { copy(asyncLoginAction = Success(Unit), asyncRegistration = Uninitialized) }
        _viewEvents.post(LoginViewEvents.OnSessionCreated)
    }
}
