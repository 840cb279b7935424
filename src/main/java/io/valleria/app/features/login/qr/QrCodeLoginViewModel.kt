package io.valleria.app.features.login.qr

import android.net.Uri
import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.session.ConfigureAndStartSessionUseCase
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.json.JSONObject

/** Which side of the QR code sign-in this device is. */
enum class QrCodeLoginType {
    /** Not signed in: reads the code that a signed-in device shows, and signs in with it. */
    LOGIN,

    /** Signed in: shows a code with which another device signs in to the account. */
    LINK_A_DEVICE
}

@Parcelize
data class QrCodeLoginArgs(val loginType: QrCodeLoginType) : Parcelable

/** How far the sign-in with a code read has gone. */
sealed interface QrCodeLoginConnectionStatus {
    data object SigningIn : QrCodeLoginConnectionStatus

    /** The text read holds no homeserver and login token. */
    data object InvalidCode : QrCodeLoginConnectionStatus
    data class Failed(val error: Throwable) : QrCodeLoginConnectionStatus
}

data class QrCodeLoginViewState(
    val loginType: QrCodeLoginType,
    val connectionStatus: QrCodeLoginConnectionStatus? = null,
    /** The text of the code shown to the other device. */
    val generatedQrCode: String? = null,
) : MavericksState {
    constructor(args: QrCodeLoginArgs) : this(loginType = args.loginType)
}

sealed interface QrCodeLoginAction : ViewMarker {
    data object ShowQrCode : QrCodeLoginAction
    data class OnQrCodeScanned(val qrCode: String) : QrCodeLoginAction
    data object TryAgain : QrCodeLoginAction
}

sealed interface QrCodeLoginViewEvents : BaseMarker {
    data object NavigateToShowQrCodeScreen : QrCodeLoginViewEvents
    data object NavigateToStatusScreen : QrCodeLoginViewEvents
    data object NavigateToInitialScreen : QrCodeLoginViewEvents
    data object NavigateToHomeScreen : QrCodeLoginViewEvents
}

/**
 * The QR code sign-in. The signed-in device asks its homeserver for a one-time login token and shows
 * it, with the homeserver's address, as a code; the other device reads that code and signs in with
 * the token ([AuthenticationService.loginWithToken]), and its new session becomes the active one.
 */
class QrCodeLoginViewModel(
    initialState: QrCodeLoginViewState,
    private val authenticationService: AuthenticationService,
    private val activeSessionHolder: ActiveSessionHolder,
    private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
) : EventViewModel<QrCodeLoginViewState, QrCodeLoginAction, QrCodeLoginViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<QrCodeLoginViewModel, QrCodeLoginViewState> {
        override fun create(initialState: QrCodeLoginViewState): QrCodeLoginViewModel
    }

    companion object : MavericksViewModelFactory<QrCodeLoginViewModel, QrCodeLoginViewState> by HiltMavericksViewModelFactory(
        QrCodeLoginViewModel::class.java
    ) {
        private const val KEY_HOMESERVER = "homeserver"
        private const val KEY_LOGIN_TOKEN = "login_token"
    }

    override fun handle(action: QrCodeLoginAction) {
        when (action) {
            QrCodeLoginAction.ShowQrCode -> handleShowQrCode()
            is QrCodeLoginAction.OnQrCodeScanned -> handleOnQrCodeScanned(action.qrCode)
            QrCodeLoginAction.TryAgain -> {
                setState { copy(connectionStatus = null, generatedQrCode = null) }
                _viewEvents.post(QrCodeLoginViewEvents.NavigateToInitialScreen)
            }
        }
    }

    private fun handleShowQrCode() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        viewModelScope.launch {
            runCatching { session.accountService().getLoginToken() }.fold(
                onSuccess = { token ->
                    val code = JSONObject().put(KEY_HOMESERVER, session.homeServerUrl).put(KEY_LOGIN_TOKEN, token).toString()
                    setState { copy(generatedQrCode = code) }
                    _viewEvents.post(QrCodeLoginViewEvents.NavigateToShowQrCodeScreen)
                },
                onFailure = {
                    setState { copy(connectionStatus = QrCodeLoginConnectionStatus.Failed(it)) }
                    _viewEvents.post(QrCodeLoginViewEvents.NavigateToStatusScreen)
                }
            )
        }
    }

    private fun handleOnQrCodeScanned(qrCode: String) {
        val code = runCatching { JSONObject(qrCode) }.getOrNull()
        val homeServerUrl = code?.optString(KEY_HOMESERVER).orEmpty()
        val loginToken = code?.optString(KEY_LOGIN_TOKEN).orEmpty()
        if (homeServerUrl.isEmpty() || loginToken.isEmpty()) {
            setState { copy(connectionStatus = QrCodeLoginConnectionStatus.InvalidCode) }
            _viewEvents.post(QrCodeLoginViewEvents.NavigateToStatusScreen)
            return
        }
        setState { copy(connectionStatus = QrCodeLoginConnectionStatus.SigningIn) }
        _viewEvents.post(QrCodeLoginViewEvents.NavigateToStatusScreen)
        viewModelScope.launch {
            runCatching { authenticationService.loginWithToken(HomeServerConnectionConfig(homeServerUri = Uri.parse(homeServerUrl)), loginToken) }.fold(
                onSuccess = { session ->
                    activeSessionHolder.setActiveSession(session)
                    configureAndStartSessionUseCase.execute(session)
                    _viewEvents.post(QrCodeLoginViewEvents.NavigateToHomeScreen)
                },
                onFailure = { setState { copy(connectionStatus = QrCodeLoginConnectionStatus.Failed(it)) } }
            )
        }
    }
}
