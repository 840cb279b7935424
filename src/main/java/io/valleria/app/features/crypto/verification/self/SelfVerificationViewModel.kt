/*
 * Holds the state of verifying this session against another session of the same account and drives
 * it through the VerificationService. The constructor registers as a verification listener and
 * loads the request named by the arguments, if any. Both service callbacks and user actions
 * replace the request in state with a fresh copy read from the service. The listener is removed in
 * onCleared.
 */
package io.valleria.app.features.crypto.verification.self

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider
import io.valleria.app.features.crypto.verification.VerificationAction
import io.valleria.app.features.crypto.verification.VerificationViewEvents
import io.valleria.app.features.crypto.verification.run
import io.valleria.app.features.crypto.verification.user.UserVerificationArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.Matrix
import io.valleria.chat.api.session.crypto.verification.PendingVerificationRequest
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationListener
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch
import raw.RawService

/**
 * transactionId stays null until a request is known, which lets the first callback from this
 * account adopt its transaction.
 */
data class SelfVerificationViewState(
    val transactionId: String? = null,
    val otherDeviceId: String? = null,
    val request: PendingVerificationRequest? = null,
    val canScan: Boolean = false
) : MavericksState {
    /**
     * Built from the sheet arguments, so opening the sheet on an existing request starts with that
     * transaction.
     */
    constructor(args: UserVerificationArgs) : this(transactionId = args.transactionId, otherDeviceId = args.otherDeviceId)
}

/**
 * Verifies this session with another session of the same account: the request goes to all the
 * account's other devices (or answers the one that came from one of them), then SAS or QR code.
 */
class SelfVerificationViewModel(
    initialState: SelfVerificationViewState,
    private val session: Session,
    private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
    private val rawService: RawService,
    private val stringProvider: StringProvider,
    private val matrix: Matrix
) : EventViewModel<SelfVerificationViewState, VerificationAction, VerificationViewEvents>(initialState), VerificationListener {

    interface Factory : AssistedViewModelFactory<SelfVerificationViewModel, SelfVerificationViewState> {
        override fun create(initialState: SelfVerificationViewState): SelfVerificationViewModel
    }

    companion object : MavericksViewModelFactory<SelfVerificationViewModel, SelfVerificationViewState> by HiltMavericksViewModelFactory(
        SelfVerificationViewModel::class.java
    )

    /**
     * Read once at construction, so cryptoService must be available when the view model is
     * created.
     */
    private val verificationService = session.cryptoService().verificationService()

    init {
        session.cryptoService().addVerificationListener(this)
        /**
         * canScan is computed only once, and a request is looked up only when the arguments
         * carried a transaction id.
         */
        setState { copy(request = transactionId?.let { verificationService.getRequest(session.myUserId, it) },
                canScan = VerificationMethod.QR_CODE_SCAN in supportedVerificationMethodsProvider.provide()) }
    }

    override fun onVerificationStateChanged(transactionId: String, otherUserId: String, state: VerificationState) = setState {
        // Ignores other users and, once a transaction is set, other transactions: with t1 in
        // state, a callback for t2 leaves the state unchanged.
        if (otherUserId != session.myUserId || (this.transactionId != null && this.transactionId != transactionId)) this
        else copy(transactionId = transactionId, request = verificationService.getRequest(otherUserId, transactionId))
    }

    /**
     * Each action runs in its own coroutine against the state seen when handle was called.
     */
    override fun handle(action: VerificationAction) = withState { state ->
        viewModelScope.launch {
            try {
                val request = verificationService.run(action, session.myUserId, state.otherDeviceId, state.request, supportedVerificationMethodsProvider.provide())
                val id = request?.transactionId
                // A null id, as after an action with no request, clears the request from state.
                setState { copy(transactionId = id, request = id?.let { verificationService.getRequest(session.myUserId, it) }) }
                // Cancel also closes the sheet, but only after the service call succeeds.
                if (action == VerificationAction.Cancel) _viewEvents.post(VerificationViewEvents.Dismiss)
            } catch (e: IllegalArgumentException) {
                // Caught before Exception so that a rejected scan shows a fixed message instead of
                // the scanned text.
                _viewEvents.post(VerificationViewEvents.ShowError(stringProvider.getString(R.string.verification_qr_code_invalid)))
            } catch (e: Exception) {
                // Any other failure shows its message, or the exception's toString when it has
                // none.
                _viewEvents.post(VerificationViewEvents.ShowError(e.localizedMessage ?: e.toString()))
            }
        }
    }

    override fun onCleared() {
        session.cryptoService().removeListener(this)
        super.onCleared()
    }
}
