/*
 * Tracks whether the account has cross-signing keys and drives their creation. Changes to the
 * observed cross-signing LiveData trigger refresh, and so does the end of every setup attempt.
 * refresh reads the master key again and derives crossSigningInitialized from it.
 * InitializeCrossSigning sets isUploadingKeys and calls initialize with reAuthStrategy. When a
 * password stage is needed, the strategy answers at once with the sign-in password kept by
 * reAuthHelper, or it parks the continuation in pendingAuthHandler and asks the fragment for a
 * password. PasswordAuthDone and ReAuthCancelled then hand the answer to pendingAuthHandler, which
 * holds that parked continuation.
 */
package io.valleria.app.features.settings.crosssigning

import androidx.lifecycle.Observer
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.app.features.login.ReAuthHelper
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.auth.api.session.Session
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

data class CrossSigningSettingsViewState(
    /** Whether the account has cross-signing keys on the homeserver. */
    val crossSigningInitialized: Boolean = false,
    /** The public master key of the account, once known. */
    val masterKey: String? = null,
    val isUploadingKeys: Boolean = false,
) : MavericksState

sealed interface CrossSigningSettingsAction : ViewMarker {
    data object InitializeCrossSigning : CrossSigningSettingsAction
    data class PasswordAuthDone(val password: String) : CrossSigningSettingsAction
    data object ReAuthCancelled : CrossSigningSettingsAction
}

sealed interface CrossSigningSettingsViewEvents : BaseMarker {
    /**
     * errorMessage is null on the first request and carries a message once the previous attempt
     * was answered with an error code.
     */
    data class RequestReAuth(val flowResponse: RegistrationFlowResponse, val errorMessage: String?) : CrossSigningSettingsViewEvents
    data class Failure(val throwable: Throwable) : CrossSigningSettingsViewEvents
}

/** The cross-signing of the account: whether its keys exist, and setting them up, the password asked for the upload. */
class CrossSigningSettingsViewModel(
    initialState: CrossSigningSettingsViewState,
    private val session: Session,
    private val reAuthHelper: ReAuthHelper,
    private val stringProvider: StringProvider,
    private val pendingAuthHandler: PendingAuthHandler,
) : EventViewModel<CrossSigningSettingsViewState, CrossSigningSettingsAction, CrossSigningSettingsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> {
        override fun create(initialState: CrossSigningSettingsViewState): CrossSigningSettingsViewModel
    }

    companion object : MavericksViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> by HiltMavericksViewModelFactory(
        CrossSigningSettingsViewModel::class.java
    )

    @Suppress("UNCHECKED_CAST")
    private val crossSigningState = session.cryptoService().observeCrossSigning() as androidx.lifecycle.LiveData<Boolean>
    /**
     * The emitted value is ignored; it only serves as a signal, and refresh reads the real state.
     */
    private val crossSigningObserver = Observer<Boolean> { refresh() }

    init {
        // observeForever has no lifecycle owner, so onCleared must remove the observer. If the
        // LiveData already holds a value, the observer also fires on registration, so refresh can
        // run twice at start.
        crossSigningState.observeForever(crossSigningObserver)
        refresh()
    }

    override fun onCleared() {
        crossSigningState.removeObserver(crossSigningObserver)
        super.onCleared()
    }

    private fun refresh() {
        viewModelScope.launch {
            // A failed read counts as having no key. Example: the call throws, so masterKey is
            // null, crossSigningInitialized becomes false and the set-up row appears again.
            val masterKey = runCatching { session.cryptoService().syncCrossSigning(true) as String? }.getOrNull()
            setState { copy(crossSigningInitialized = masterKey != null, masterKey = masterKey) }
        }
    }

    override fun handle(action: CrossSigningSettingsAction) {
        when (action) {
            CrossSigningSettingsAction.InitializeCrossSigning -> {
                // Set before the launch, so the row shows the uploading text and ignores taps
                // straight away.
                setState { copy(isUploadingKeys = true) }
                viewModelScope.launch {
                    // A cancel by the user arrives as UiaCancelledException and is dropped without
                    // a message; any other failure is shown.
                    runCatching { session.crossSigningService().initialize(reAuthStrategy) }
                        .onFailure { if (it !is PendingAuthHandler.UiaCancelledException) _viewEvents.post(CrossSigningSettingsViewEvents.Failure(it)) }
                    // Cleared after either outcome, and the key is then read again so the rows
                    // show what the server now holds.
                    setState { copy(isUploadingKeys = false) }
                    refresh()
                }
            }
            is CrossSigningSettingsAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            CrossSigningSettingsAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    /** Answers the password stage with the password just used to sign in, else asks the user for it. */
    private val reAuthStrategy = object : SharingStrategy {
        // Either resumes promise at once or stores it in pendingAuthHandler. A stored promise is
        // resumed only through a later password or cancel action, so until then the setup waits.
        override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) {
            val freshPassword = reAuthHelper.data
            // The stored sign-in password is tried only on a first attempt. Once the server
            // reports an error, errCode is non-null and the user is asked instead. The password is
            // cleared before use, so it answers at most one stage.
            if (errCode == null && freshPassword != null) {
                reAuthHelper.clear()
                promise.resumeWith(Result.success(UserPasswordAuth(user = session.myUserId, password = freshPassword)))
                return
            }
            pendingAuthHandler.pendingAuth = flowResponse
            pendingAuthHandler.uiaContinuation = promise
            // Every error code maps to the same invalid-password message; with no error code, the
            // prompt shows no message.
            _viewEvents.post(CrossSigningSettingsViewEvents.RequestReAuth(flowResponse, errCode?.let { stringProvider.getString(R.string.s3_password_invalid) }))
        }
    }
}
