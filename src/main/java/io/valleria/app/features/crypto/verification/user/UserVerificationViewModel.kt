/*
 * Follows one verification with another user. The state holds the user, the device and transaction
 * when known, the pending request, and whether QR scanning is supported. The view model registers
 * as a verification listener at creation and unregisters when cleared. Updates for the tracked
 * user refresh the request, and handle passes each action through the verification service's run
 * helper and stores the request it returns. Errors, and the end of a cancel, reach the fragment as
 * view events.
 */
package io.valleria.app.features.crypto.verification.user

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider
import io.valleria.app.features.crypto.verification.VerificationAction
import io.valleria.app.features.crypto.verification.VerificationViewEvents
import io.valleria.app.features.crypto.verification.run
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.Matrix
import io.valleria.chat.api.session.crypto.verification.PendingVerificationRequest
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationListener
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/** Which verification the sheet shows: with [otherUserId], the request [transactionId] when there is one. */
@Parcelize
data class UserVerificationArgs(
    val otherUserId: String,
    val transactionId: String? = null,
    val otherDeviceId: String? = null
) : Parcelable

/**
 * Mavericks builds this from UserVerificationArgs through the secondary constructor; the display
 * name falls back to the user id until the cache supplies one.
 */
data class UserVerificationViewState(
    val otherUserId: String,
    val otherDeviceId: String? = null,
    val transactionId: String? = null,
    val otherUserName: String = otherUserId,
    val request: PendingVerificationRequest? = null,
    val canScan: Boolean = false
) : MavericksState {
    constructor(args: UserVerificationArgs) : this(otherUserId = args.otherUserId, otherDeviceId = args.otherDeviceId, transactionId = args.transactionId)
}

/** Verifies another user's device: answers or sends the request, then follows it to its end. */
class UserVerificationViewModel(
    initialState: UserVerificationViewState,
    private val session: Session,
    private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
    private val stringProvider: StringProvider,
    private val matrix: Matrix
) : EventViewModel<UserVerificationViewState, VerificationAction, VerificationViewEvents>(initialState), VerificationListener {

    interface Factory : AssistedViewModelFactory<UserVerificationViewModel, UserVerificationViewState> {
        override fun create(initialState: UserVerificationViewState): UserVerificationViewModel
    }

    companion object : MavericksViewModelFactory<UserVerificationViewModel, UserVerificationViewState> by HiltMavericksViewModelFactory(
        UserVerificationViewModel::class.java
    )

    private val verificationService = session.cryptoService().verificationService()

    init {
        /**
         * Paired with the removal in onCleared, so the service stops calling this view model once
         * it is cleared.
         */
        session.cryptoService().addVerificationListener(this)
        val name = session.userCache.get(initialState.otherUserId)?.displayName
        /**
         * With a transaction id from the args, the pending request is looked up at once; without
         * one it stays null until a state change or an action supplies it. canScan is true only
         * when the supported methods include QR_CODE_SCAN.
         */
        setState {
            copy(otherUserName = name ?: otherUserId, canScan = VerificationMethod.QR_CODE_SCAN in supportedVerificationMethodsProvider.provide(),
                    request = transactionId?.let { verificationService.getRequest(otherUserId, it) })
        }
    }

    override fun onVerificationStateChanged(transactionId: String, otherUserId: String, state: VerificationState) = setState {
        // Ignores updates for other users, and for other transactions once one is tracked.
        // Example: with no transaction tracked, an update for this user with transaction t1 adopts
        // t1; a later update for t2 returns the state unchanged.
        if (otherUserId != this.otherUserId || (this.transactionId != null && this.transactionId != transactionId)) this
        else copy(transactionId = transactionId, request = verificationService.getRequest(otherUserId, transactionId))
    }

    /**
     * Reads the state once, when the action arrives; the coroutine works on that snapshot even if
     * the state changes before run finishes.
     */
    override fun handle(action: VerificationAction) = withState { state ->
        viewModelScope.launch {
            try {
                val request = verificationService.run(action, state.otherUserId, state.otherDeviceId, state.request, supportedVerificationMethodsProvider.provide())
                val id = request?.transactionId
                // The returned request's transaction becomes the tracked one; a null result clears
                // it, after which state changes of any transaction for this user are accepted
                // again.
                setState { copy(transactionId = id, request = id?.let { verificationService.getRequest(otherUserId, it) }) }
                // Posted only after the state update, so the fragment closes its dialog once the
                // cancel has gone through run.
                if (action == VerificationAction.Cancel) _viewEvents.post(VerificationViewEvents.Dismiss)
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from run is reported as an invalid QR code, whatever
                // the action; other exceptions show their own message, or their string form when
                // there is none.
                _viewEvents.post(VerificationViewEvents.ShowError(stringProvider.getString(R.string.verification_qr_code_invalid)))
            } catch (e: Exception) {
                _viewEvents.post(VerificationViewEvents.ShowError(e.localizedMessage ?: e.toString()))
            }
        }
    }

    override fun onCleared() {
        // Removes the listener added in init.
        session.cryptoService().removeListener(this)
        super.onCleared()
    }
}
