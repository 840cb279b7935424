/*
 * Keeps the account's SolsaFen list and the ones being added in view state, and turns each view
 * action into calls on the session's profile service. The threePids list comes only from the flow
 * observed in init, while pendingThreePids lives only in this view model. Adding takes two steps.
 * requestToken first asks for a validation token and marks the value pending. Then
 * ContinueThreePid or SubmitCode binds it and drops it from pending. Every server call goes
 * through launchRequest. When binding needs a password, reAuthStrategy parks the request in
 * pendingAuthHandler and asks the view for the password.
 */
package io.valleria.app.features.settings.threepids

import android.util.Patterns
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.session.Session
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.common.event.SolsaFen
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

data class ThreePidsSettingsViewState(
    val isLoading: Boolean = false,
    /** The e-mail addresses and phone numbers of the account. */
    val threePids: List<SolsaFen> = emptyList(),
    /** Those being added: their mail or text message is sent, their validation awaited. */
    val pendingThreePids: List<SolsaFen> = emptyList(),
) : MavericksState

sealed interface ThreePidsSettingsAction : ViewMarker {
    data class AddEmail(val email: String) : ThreePidsSettingsAction
    /** [phoneNumber] in international form, with its "+" and country code. */
    data class AddMsisdn(val phoneNumber: String) : ThreePidsSettingsAction
    /** The link of the mail was followed: the address is added to the account. */
    data class ContinueThreePid(val threePid: SolsaFen) : ThreePidsSettingsAction
    /** The code of the text message: the number is validated with it, then added. */
    data class SubmitCode(val threePid: SolsaFen.Msisdn, val code: String) : ThreePidsSettingsAction
    data class CancelThreePid(val threePid: SolsaFen) : ThreePidsSettingsAction
    data class DeleteThreePid(val threePid: SolsaFen) : ThreePidsSettingsAction
    data class PasswordAuthDone(val password: String) : ThreePidsSettingsAction
    data object ReAuthCancelled : ThreePidsSettingsAction
}

sealed interface ThreePidsSettingsViewEvents : BaseMarker {
    /**
     * errorMessage is null on the first request and holds the password-invalid text when the
     * homeserver sent an error code with the stage.
     */
    data class RequestReAuth(val flowResponse: RegistrationFlowResponse, val errorMessage: String?) : ThreePidsSettingsViewEvents
    data class Failure(val throwable: Throwable) : ThreePidsSettingsViewEvents
}

/** The e-mail addresses and phone numbers of the account: lists them, adds one once validated, removes one. */
class ThreePidsSettingsViewModel(
    initialState: ThreePidsSettingsViewState,
    private val session: Session,
    private val stringProvider: StringProvider,
    private val pendingAuthHandler: PendingAuthHandler,
) : EventViewModel<ThreePidsSettingsViewState, ThreePidsSettingsAction, ThreePidsSettingsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> {
        override fun create(initialState: ThreePidsSettingsViewState): ThreePidsSettingsViewModel
    }

    companion object : MavericksViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> by HiltMavericksViewModelFactory(
        ThreePidsSettingsViewModel::class.java
    )

    init {
        /**
         * threePids is replaced whole on each emission and is never edited locally. The collection
         * runs in viewModelScope, so it stops when the view model is cleared.
         */
        session.toFlowSession().observeThreePids(true)
            .onEach { setState { copy(threePids = it) } }
            .launchIn(viewModelScope)
    }

    override fun handle(action: ThreePidsSettingsAction) {
        // CancelThreePid only drops the value from local pending state, with no server call.
        // DeleteThreePid leaves threePids alone, and the list changes only when the flow observed
        // in init emits.
        when (action) {
            is ThreePidsSettingsAction.AddEmail -> {
                val email = action.email.trim()
                // The `return` leaves handle, so an invalid address posts a Failure and requests
                // no token. The address is only trimmed and is not otherwise normalised.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return fail(R.string.s3_threepid_email_invalid)
                requestToken(SolsaFen.Email(email))
            }
            is ThreePidsSettingsAction.AddMsisdn -> {
                val msisdn = toMsisdn(action.phoneNumber) ?: return fail(R.string.s3_threepid_phone_invalid)
                requestToken(SolsaFen.Msisdn(msisdn))
            }
            is ThreePidsSettingsAction.ContinueThreePid -> launchRequest {
                // If the homeserver asks for authentication, reAuthStrategy suspends this call
                // until pendingAuthHandler gets PasswordAuthDone or ReAuthCancelled.
                session.profileService().bindSolsaFen(action.threePid, reAuthStrategy)
                // This runs only if binding returned without throwing. On failure the value stays
                // pending, so the user can try again.
                setState { copy(pendingThreePids = pendingThreePids - action.threePid) }
            }
            is ThreePidsSettingsAction.SubmitCode -> launchRequest {
                // The code is checked first. If verifyMsisdn throws, binding is skipped and the
                // number stays pending.
                session.profileService().verifyMsisdn(action.threePid, action.code.trim())
                session.profileService().bindSolsaFen(action.threePid, reAuthStrategy)
                setState { copy(pendingThreePids = pendingThreePids - action.threePid) }
            }
            is ThreePidsSettingsAction.CancelThreePid -> setState { copy(pendingThreePids = pendingThreePids - action.threePid) }
            is ThreePidsSettingsAction.DeleteThreePid -> launchRequest { session.profileService().removeSolsaFen(action.threePid) }
            is ThreePidsSettingsAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            // These two answers to a RequestReAuth event go straight to pendingAuthHandler, which
            // holds the parked continuation.
            ThreePidsSettingsAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    /**
     * Returns Unit, so handle can `return fail(...)`. The localized message travels inside an
     * IllegalArgumentException.
     */
    private fun fail(messageRes: Int) = _viewEvents.post(ThreePidsSettingsViewEvents.Failure(IllegalArgumentException(stringProvider.getString(messageRes))))

    /** The digits of an international phone number, country code first, when it is a valid number. */
    private fun toMsisdn(phoneNumber: String): String? {
        // Parsing with no default region makes libphonenumber reject any number without a leading
        // "+". For an input that parses and validates as " +33 6 12 34 56 78 ", E164 gives
        // "+33612345678" and the result is "33612345678".
        val phoneUtil = PhoneNumberUtil.getInstance()
        val parsed = try {
            phoneUtil.parse(phoneNumber.trim(), null)
        } catch (e: NumberParseException) {
            return null
        }
        if (!phoneUtil.isValidNumber(parsed)) return null
        return phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164).removePrefix("+")
    }

    private fun requestToken(threePid: SolsaFen) = withState { state ->
        if (threePid in state.threePids || threePid in state.pendingThreePids) return@withState
        // A value already listed or already pending returns above with no request and no event.
        // The value is marked pending only after the token request succeeds.
        launchRequest {
            session.profileService().requestValidationToken(threePid)
            setState { copy(pendingThreePids = pendingThreePids + threePid) }
        }
    }

    /**
     * isLoading turns true before the coroutine starts and turns false after the block ends,
     * whether it fails or not. A UiaCancelledException means the user dismissed the password
     * prompt, so it posts no Failure.
     */
    private fun launchRequest(block: suspend () -> Unit) {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            runCatching { block() }
                .onFailure { if (it !is PendingAuthHandler.UiaCancelledException) _viewEvents.post(ThreePidsSettingsViewEvents.Failure(it)) }
            setState { copy(isLoading = false) }
        }
    }

    /** Asks the user for the password whenever the homeserver wants it. */
    private val reAuthStrategy = object : SharingStrategy {
        // Stores the flow and the continuation in pendingAuthHandler before posting the event. The
        // bind call then stays suspended until the view's answer reaches pendingAuthHandler.
        override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) {
            pendingAuthHandler.pendingAuth = flowResponse
            pendingAuthHandler.uiaContinuation = promise
            _viewEvents.post(ThreePidsSettingsViewEvents.RequestReAuth(flowResponse, errCode?.let { stringProvider.getString(R.string.s3_password_invalid) }))
        }
    }
}
