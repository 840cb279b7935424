/*
 * Receives each OnboardingAction in handle, updates OnboardingViewState and posts
 * OnboardingViewEvents for the screens to act on. Long work runs in viewModelScope coroutines
 * stored in currentJob, whose setter cancels the previous job, so starting a new server check,
 * sign-in or profile step stops the last one. The password, direct, token and registration paths
 * end in onSessionCreated, which installs the session in ActiveSessionHolder, starts it and then
 * branches on login or registration. The display-name step that follows reads that active session,
 * and internalRegisterAction maps the results of RegistrationActionHandler to events.
 */
package io.valleria.app.features.onboarding

import android.content.Context
import api.ApiHost
import auth.HomeServerHistoryService
import cloud.CloudFunctionService
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.session.ConfigureAndStartSessionUseCase
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.analytics.extensions.toTrackingValue
import io.valleria.app.features.VectorOverrides
import io.valleria.app.features.login.HomeServerConnectionConfigFactory
import io.valleria.app.features.login.ReAuthHelper
import io.valleria.app.features.login.ServerType
import io.valleria.app.features.login.SignMode
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.Matrix
import io.valleria.common.utils.CountGate
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.plan.UserProperties
import io.valleria.core.base.EventViewModel
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.mdm.MdmService
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import timber.log.Timber

/**
 * Runs signing in and creating an account: the choice of homeserver, the sign-in with a password
 * or an identity provider, each registration stage, the password reset and the first profile
 * settings of a new account. The session it ends with becomes the app's active session.
 */
class OnboardingViewModel(
    initialState: OnboardingViewState,
    private val applicationContext: Context,
    val authenticationService: AuthenticationService,
    val activeSessionHolder: ActiveSessionHolder,
    private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
    private val reAuthHelper: ReAuthHelper,
    val stringProvider: StringProvider,
    private val homeServerHistoryService: HomeServerHistoryService,
    private val cloudFunctionService: CloudFunctionService,
    private val vectorFeatures: VectorFeatures,
    private val analyticsTracker: AnalyticsTracker,
    val uriFilenameResolver: UriFilenameResolver,
    private val directLoginUseCase: DirectLoginUseCase,
    private val startAuthenticationFlowUseCase: StartAuthenticationFlowUseCase,
    private val vectorOverrides: VectorOverrides,
    private val registrationActionHandler: RegistrationActionHandler,
    private val sdkIntProvider: CountGate,
    private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
    val apiHost: ApiHost,
    private val mdmService: MdmService,
    val matrix: Matrix,
    val errorFormatter: ErrorFormatter,
) : EventViewModel<OnboardingViewState, OnboardingAction, OnboardingViewEvents>(initialState) {

    /**
     * The assisted factory type that the Hilt-backed Mavericks factory uses to build this view
     * model with its initial state.
     */
    interface Factory : AssistedViewModelFactory<OnboardingViewModel, OnboardingViewState>

    /**
     * Mavericks looks for the factory on the companion object; delegating to
     * HiltMavericksViewModelFactory provides it.
     */
    companion object : MavericksViewModelFactory<OnboardingViewModel, OnboardingViewState> by HiltMavericksViewModelFactory(OnboardingViewModel::class.java)

    /**
     * Asked from the authentication service on every access rather than cached, so each use gets
     * the wizard the service holds at that moment.
     */
    val loginWizard: LoginWizard get() = authenticationService.getLoginWizard()

    /**
     * A single slot for the running job: assigning a job cancels the previous one, and assigning
     * null, as ResetAuthenticationAttempt does, only cancels. Jobs launched without being assigned
     * here, such as the sign-mode update, are not cancelled this way.
     */
    private var currentJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * A default URL already in the state is kept; otherwise the configured URL fills it. If
     * reading the history fails, the list of known servers is left empty instead of failing the
     * constructor.
     */
    init {
        setState {
            copy(
                defaultHomeServerUrl = defaultHomeServerUrl ?: matrix.configuration.homeServerUrl,
                knownCustomHomeServersUrls = runCatching { homeServerHistoryService.getKnownServersUrls() }.getOrDefault(emptyList()),
            )
        }
    }

    /** Lets the sign-in steps written beside this class change the state. */
    internal fun updateState(reducer: OnboardingViewState.() -> OnboardingViewState) = setState(reducer)

    override fun handle(action: OnboardingAction) {
        when (action) {
            is OnboardingAction.SplashAction.OnGetStarted -> {
                // The flow is stored before the event is posted, so the state already holds it
                // when the screens react.
                setState { copy(onboardingFlow = action.onboardingFlow) }
                _viewEvents.post(OnboardingViewEvents.OpenUseCaseSelection)
            }
            is OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount -> {
                setState { copy(onboardingFlow = action.onboardingFlow) }
                // withState passes in the current state. The default homeserver is selected as
                // MatrixOrg, and sign-in mode then posts OnSignModeSelected(SignIn).
                withState { selectHomeserver(it.defaultHomeServerUrl, ServerType.MatrixOrg) { handleUpdateSignMode(SignMode.SignIn) } }
            }
            is OnboardingAction.UpdateUseCase -> {
                setState { copy(useCase = action.useCase) }
                // The chosen use case is also sent to analytics as a user property.
                analyticsTracker.updateUserProperties(UserProperties(ftueUseCase = action.useCase.toTrackingValue()))
                // The same server selection as for sign-in, but SignUp starts registration with
                // StartRegistration instead of posting a mode event.
                withState { selectHomeserver(it.defaultHomeServerUrl, ServerType.MatrixOrg) { handleUpdateSignMode(SignMode.SignUp) } }
            }
            is OnboardingAction.UpdateServerType -> setState { copy(serverType = action.serverType) }
            is OnboardingAction.HomeServerChange.SelectHomeServer -> selectHomeserver(action.homeServerUrl, null) {
                _viewEvents.post(OnboardingViewEvents.OnHomeserverEdited)
            }
            is OnboardingAction.HomeServerChange.EditHomeServer -> selectHomeserver(action.homeServerUrl, null) {
                if (action.homeServerUrl != awaitState().defaultHomeServerUrl) homeServerHistoryService.addHomeServerToHistory(action.homeServerUrl)
                _viewEvents.post(OnboardingViewEvents.OnHomeserverEdited)
            }
            is OnboardingAction.UpdateSignMode -> viewModelScope.launch { handleUpdateSignMode(action.signMode) }
            is OnboardingAction.AuthenticateAction.Login -> handleLogin(action)
            is OnboardingAction.AuthenticateAction.LoginDirect -> handleDirectLogin(action)
            is OnboardingAction.AuthenticateAction.Register -> {
                // The password is kept for later re-authentication before the registration starts,
                // whatever the outcome.
                reAuthHelper.data = action.password
                handleRegisterAction(RegisterAction.CreateAccount(action.username, action.password, action.initialDeviceName))
            }
            is OnboardingAction.PostRegisterAction -> handleRegisterAction(action.registerAction)
            is OnboardingAction.LoginWithFirebaseToken -> handleLoginWithToken(action)
            is OnboardingAction.ShowLoginFailed -> viewModelScope.launch { showLoginFailed(action.message) }
            is OnboardingAction.CheckUserRegion -> {
                // The brand is remembered and input is blocked while the homeserver is asked.
                setState { copy(loginBrand = action.brand, isLoading = true) }
                withState { state ->
                    currentJob = viewModelScope.launch {
                        // Uses the selected server's upstream URL, else the default URL, else an
                        // empty string.
                        checkUserRegion(state.selectedHomeserver.upstreamUrl ?: state.defaultHomeServerUrl.orEmpty(), action.brand)
                        // A check that could not be made has said so: the screen takes input again.
                        setState { copy(isLoading = false) }
                    }
                }
            }
            is OnboardingAction.WebLoginSuccess -> withState { state ->
                val config = homeServerConnectionConfigFactory.create(state.selectedHomeserver.upstreamUrl) ?: return@withState
                // Reached only when a config could be made; a null config returns early with no
                // event, and isLoading stays as it was.
                setState { copy(isLoading = true) }
                currentJob = viewModelScope.launch { completeWebLogin(config, action) }
            }
            is OnboardingAction.ResetPassword -> handleResetPassword(action.email)
            // Does nothing while no reset email is stored.
            OnboardingAction.ResendResetPassword -> withState { state -> state.resetState.email?.let { handleResetPassword(it, isResend = true) } }
            OnboardingAction.ResetPasswordMailConfirmed -> _viewEvents.post(OnboardingViewEvents.OnResetPasswordBreakerConfirmed)
            is OnboardingAction.ConfirmNewPassword -> handleConfirmNewPassword(action)
            OnboardingAction.ResetAuthenticationAttempt -> {
                // Setting null cancels the running job through the setter.
                currentJob = null
                setState { copy(isLoading = false, isSubmitting = false) }
            }
            // Clears the email and the new password of the reset.
            OnboardingAction.ResetResetPassword -> setState { copy(isLoading = false, resetState = ResetState()) }
            is OnboardingAction.UpdateDisplayName -> handleUpdateDisplayName(action.displayName)
            // Skipping the name goes straight to the picture step.
            OnboardingAction.UpdateDisplayNameSkipped -> _viewEvents.post(OnboardingViewEvents.OnChooseProfilePicture)
            OnboardingAction.PersonalizeProfile -> _viewEvents.post(OnboardingViewEvents.OnChooseDisplayName)
            is OnboardingAction.ProfilePictureSelected -> setState { copy(personalizationState = personalizationState.copy(selectedPictureUri = action.uri)) }
            // Without a picked picture, the step completes at once with no loading; with one, the
            // upload runs as the current job.
            OnboardingAction.SaveSelectedProfilePicture -> withState { state ->
                val uri = state.personalizationState.selectedPictureUri ?: return@withState onProfilePictureSaved()
                setState { copy(isLoading = true) }
                currentJob = viewModelScope.launch { updateProfilePicture(uri) }
            }
            OnboardingAction.UpdateProfilePictureSkipped -> onProfilePictureSaved()
            OnboardingAction.TakeMeHome -> _viewEvents.post(OnboardingViewEvents.OnTakeMeHome)
        }
    }

    /** Reads the login types of the homeserver at [url] and keeps it as the selected one, then runs [then]. */
    private fun selectHomeserver(url: String?, serverType: ServerType?, then: suspend () -> Unit) {
        // When the factory gives a null config, a failure is posted and isLoading is never set.
        val config = homeServerConnectionConfigFactory.create(url)
        if (config == null) {
            _viewEvents.post(OnboardingViewEvents.Failure(IllegalArgumentException(stringProvider.getString(R.string.login_error_homeserver_not_found))))
            return
        }
        setState { copy(isLoading = true) }
        currentJob = viewModelScope.launch {
            // Success and failure both clear isLoading; failures reach the screen as Failure
            // events.
            runCatching { startAuthenticationFlowUseCase.execute(config) }.fold(
                onSuccess = { result ->
                    setState {
                        copy(
                            isLoading = false,
                            selectedHomeserver = result.selectedHomeserver,
                            serverType = serverType ?: this.serverType,
                        )
                    }
                    if (result.isHomeserverOutdated) {
                        // An outdated homeserver is still stored as the selected one, but then is
                        // not run.
                        _viewEvents.post(OnboardingViewEvents.Failure(IllegalStateException(stringProvider.getString(R.string.login_error_outdated_homeserver_title))))
                    } else {
                        // The steps that follow read the selected homeserver from the state.
                        awaitState()
                        then()
                    }
                },
                onFailure = {
                    setState { copy(isLoading = false) }
                    _viewEvents.post(OnboardingViewEvents.Failure(it))
                },
            )
        }
    }

    /**
     * The mode goes into the state before anything else runs, so the state holds it when
     * registration starts.
     */
    private suspend fun handleUpdateSignMode(signMode: SignMode) {
        setState { copy(signMode = signMode) }
        when (signMode) {
            // SignUp starts registration instead of posting a mode event; if the handler answers
            // StartRegistration, internalRegisterAction posts OnSignModeSelected(SignUp).
            SignMode.SignUp -> internalRegisterAction(RegisterAction.StartRegistration)
            // An Unknown mode only changes the state.
            SignMode.Unknown -> Unit
            else -> _viewEvents.post(OnboardingViewEvents.OnSignModeSelected(signMode))
        }
    }

    private fun handleLogin(action: OnboardingAction.AuthenticateAction.Login) {
        setState { copy(isLoading = true) }
        currentJob = viewModelScope.launch {
            // reAuthHelper keeps the password only after a successful login.
            runCatching { loginWizard.login(action.username, action.password, action.initialDeviceName) }.fold(
                onSuccess = {
                    reAuthHelper.data = action.password
                    onSessionCreated(it, AuthenticationDescription.Login)
                },
                onFailure = {
                    setState { copy(isLoading = false) }
                    _viewEvents.post(OnboardingViewEvents.Failure(it))
                },
            )
        }
    }

    private fun handleDirectLogin(action: OnboardingAction.AuthenticateAction.LoginDirect) {
        setState { copy(isLoading = true) }
        withState { state ->
            currentJob = viewModelScope.launch {
                // If the factory gives null when no homeserver is selected, the use case takes the
                // server from the user id.
                directLoginUseCase.execute(action, homeServerConnectionConfigFactory.create(state.selectedHomeserver.upstreamUrl)).fold(
                    onSuccess = {
                        reAuthHelper.data = action.password
                        onSessionCreated(it, AuthenticationDescription.Login)
                    },
                    onFailure = {
                        setState { copy(isLoading = false) }
                        _viewEvents.post(OnboardingViewEvents.Failure(it))
                    },
                )
            }
        }
    }

    /** A sign-in through an identity provider: its token is handed to the homeserver as a login token. */
    private fun handleLoginWithToken(action: OnboardingAction.LoginWithFirebaseToken) {
        // Uses the selected server, else the default one; with no config a failure is posted and
        // isLoading is not set.
        withState { state ->
            val config = homeServerConnectionConfigFactory.create(state.selectedHomeserver.upstreamUrl ?: state.defaultHomeServerUrl)
                ?: return@withState _viewEvents.post(OnboardingViewEvents.Failure(IllegalArgumentException(stringProvider.getString(R.string.login_error_homeserver_not_found))))
            setState { copy(isLoading = true) }
            currentJob = viewModelScope.launch {
                // On failure, the provider type is logged and the error is shown in readable form
                // through showLoginFailed, not as a Failure event.
                runCatching { authenticationService.loginWithToken(config, action.token) }.fold(
                    onSuccess = { onSessionCreated(it, AuthenticationDescription.Login) },
                    onFailure = {
                        Timber.w(it, "Sign-in with ${action.providerType} failed")
                        setState { copy(isLoading = false) }
                        showLoginFailed(errorFormatter.toHumanReadable(it))
                    },
                )
            }
        }
    }

    private fun handleRegisterAction(action: RegisterAction) {
        // Registration steps also take the currentJob slot, so a new step cancels one that is
        // still running.
        currentJob = viewModelScope.launch { runRegisterAction(action) }
    }

    /** Runs a registration step and shows what comes of it. */
    internal suspend fun internalRegisterAction(action: RegisterAction) {
        val result = registrationActionHandler.processAction(action)
        // The code or link sent again: the screen that waits for it stays.
        if (action == RegisterAction.SendAgainThreePid && result !is RegistrationActionHandler.Result.Error) return
        // Each handler result leads to one event or state change; RegistrationComplete goes
        // through onSessionCreated as a Register.
        when (result) {
            is RegistrationActionHandler.Result.RegistrationComplete -> onSessionCreated(result.session, AuthenticationDescription.Register)
            is RegistrationActionHandler.Result.NextStage -> _viewEvents.post(
                OnboardingViewEvents.RegistrationFlowResult(
                    org.gallarel.android.sdk.api.auth.registration.FlowResult(listOf(result.stage), emptyList()),
                    isRegistrationStarted = authenticationService.isRegistrationStarted(),
                ),
            )
            is RegistrationActionHandler.Result.StartRegistration -> _viewEvents.post(OnboardingViewEvents.OnSignModeSelected(SignMode.SignUp))
            RegistrationActionHandler.Result.SendEmailSuccess -> {
                val email = (action as? RegisterAction.AddThreePid)?.threePid?.let { it as? org.gallarel.android.sdk.api.auth.registration.RegisterThreePid.Email }?.email
                    ?: authenticationService.getRegistrationWizard().currentThreePid.orEmpty()
                setState { copy(registrationState = registrationState.copy(email = email)) }
                _viewEvents.post(OnboardingViewEvents.OnSendEmailSuccess(email))
            }
            // The number shown is the wizard's current three-pid, or an empty string when it has
            // none.
            RegistrationActionHandler.Result.SendMsisdnSuccess ->
                _viewEvents.post(OnboardingViewEvents.OnSendMsisdnSuccess(authenticationService.getRegistrationWizard().currentThreePid.orEmpty()))
            // A stage the handler cannot serve ends the flow with a localized failure message.
            RegistrationActionHandler.Result.MissingNextStage ->
                _viewEvents.post(OnboardingViewEvents.Failure(IllegalStateException(stringProvider.getString(R.string.login_error_unsupported_registration_stage))))
            is RegistrationActionHandler.Result.Error -> {
                // Polling for the e-mail validation fails until the link is followed: no message for that.
                if (action !is RegisterAction.CheckIfEmailHasBeenValidated) _viewEvents.post(OnboardingViewEvents.Failure(result.cause))
            }
        }
    }

    /**
     * isResend is true only on the ResendResetPassword path, which passes the stored email.
     */
    private fun handleResetPassword(email: String, isResend: Boolean = false) {
        setState { copy(isLoading = true) }
        currentJob = viewModelScope.launch {
            runCatching { loginWizard.resetPassword(email) }.fold(
                onSuccess = {
                    // The mail sent again: the screen that waits for its link stays.
                    if (isResend) return@launch clearResendResetPasswordState()
                    setState { copy(isLoading = false, resetState = resetState.copy(email = email)) }
                    _viewEvents.post(OnboardingViewEvents.OnResetPasswordEmailConfirmationSent(email))
                },
                onFailure = {
                    setState { copy(isLoading = false) }
                    _viewEvents.post(OnboardingViewEvents.Failure(it))
                },
            )
        }
    }

    private fun handleConfirmNewPassword(action: OnboardingAction.ConfirmNewPassword) {
        // The new password is kept in the state before the call; success puts back a fresh
        // ResetState, which drops it along with the email.
        setState { copy(isLoading = true, resetState = resetState.copy(newPassword = action.newPassword)) }
        currentJob = viewModelScope.launch {
            runCatching { loginWizard.resetPasswordMailConfirmed(action.newPassword, action.signOutAllDevices) }.fold(
                onSuccess = {
                    setState { copy(isLoading = false, resetState = ResetState()) }
                    _viewEvents.post(OnboardingViewEvents.OnResetPasswordComplete)
                },
                onFailure = {
                    setState { copy(isLoading = false) }
                    _viewEvents.post(OnboardingViewEvents.Failure(it))
                },
            )
        }
    }

    private fun handleUpdateDisplayName(displayName: String) {
        setState { copy(isLoading = true) }
        currentJob = viewModelScope.launch {
            // getActiveSession relies on onSessionCreated having installed a session before this
            // step.
            val session = activeSessionHolder.getActiveSession()
            // On success, the name is copied into personalizationState and the picture step
            // follows.
            runCatching { session.profileService().setDisplayName(session.myUserId, displayName) }.fold(
                onSuccess = {
                    setState { copy(isLoading = false, personalizationState = personalizationState.copy(displayName = displayName)) }
                    _viewEvents.post(OnboardingViewEvents.OnChooseProfilePicture)
                },
                onFailure = {
                    setState { copy(isLoading = false) }
                    _viewEvents.post(OnboardingViewEvents.Failure(it))
                },
            )
        }
    }

    /** The new session becomes the app's active one and starts; then the screens move on. */
    internal suspend fun onSessionCreated(session: Session, authenticationDescription: AuthenticationDescription) {
        // Order: the session becomes active and matrix is told about it before the authentication
        // service is reset and the session is configured and started.
        activeSessionHolder.setActiveSession(session)
        matrix.onSessionAuthenticated(session)
        authenticationService.reset()
        configureAndStartSessionUseCase.execute(session)
        // Register clears isLoading and posts OnAccountCreated. Login leaves isLoading set and
        // hands the session and the current state to checkUserConfigAfterSignIn.
        when (authenticationDescription) {
            AuthenticationDescription.Register -> {
                setState { copy(isLoading = false) }
                _viewEvents.post(OnboardingViewEvents.OnAccountCreated)
            }
            AuthenticationDescription.Login -> checkUserConfigAfterSignIn(session, awaitState())
        }
    }

    /** The last step of personalising the new account is done. */
    internal fun onProfilePictureSaved() {
        // Both the skip path and the no-picture path end here.
        _viewEvents.post(OnboardingViewEvents.OnPersonalizationComplete)
    }

    /**
     * Clears isLoading and isSubmitting before OnAccountSignedIn, so a login that left isLoading
     * set in onSessionCreated stops loading here.
     */
    internal fun handleOnAccountSignedIn() {
        setState { copy(isLoading = false, isSubmitting = false) }
        _viewEvents.post(OnboardingViewEvents.OnAccountSignedIn)
    }
}

/** The state changes of the sign-in steps written as extensions of the view model. */
internal fun OnboardingViewModel.setState(reducer: OnboardingViewState.() -> OnboardingViewState) = updateState(reducer)

/**
 * Delegates to toHumanReadable; a null throwable is passed on as it is.
 */
internal fun ErrorFormatter.format(throwable: Throwable?): String = toHumanReadable(throwable)

/**
 * Same contract as getActiveSession: the session must already be installed.
 */
internal fun ActiveSessionHolder.current(): Session = getActiveSession()

/**
 * A short form for the session's own user id.
 */
internal fun Session.userId(): String = myUserId
