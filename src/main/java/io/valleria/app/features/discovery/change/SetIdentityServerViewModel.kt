package io.valleria.app.features.discovery.change

import android.util.Patterns
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.discovery.DiscoverySettingsViewModel
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch

/** The identity server the account names now, the address typed, and the error it got. */
data class SetIdentityServerState(
    val identityServerUrl: String? = null,
    val errorMessage: String? = null,
) : MavericksState

sealed interface SetIdentityServerAction : ViewMarker {
    /** Keeps [input] (an address, its scheme https:// when none is given) as the account's identity server. */
    data class UseThisIdentityServer(val input: String) : SetIdentityServerAction
}

/**
 * One-off results for the screen, posted through _viewEvents rather than kept in the state.
 */
sealed interface SetIdentityServerViewEvents : BaseMarker {
    data class IdentityServerSet(val url: String) : SetIdentityServerViewEvents
    data class Failure(val throwable: Throwable) : SetIdentityServerViewEvents
}

/** Changes the account's identity server: an empty or malformed address is refused with its message. */
class SetIdentityServerViewModel @AssistedInject constructor(
    @Assisted initialState: SetIdentityServerState,
    private val session: Session,
    private val stringProvider: StringProvider,
) : EventViewModel<SetIdentityServerState, SetIdentityServerAction, SetIdentityServerViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> {
        override fun create(initialState: SetIdentityServerState): SetIdentityServerViewModel
    }

    /**
     * Mavericks looks up this companion to create the view model, and creation is delegated to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> by HiltMavericksViewModelFactory(
        SetIdentityServerViewModel::class.java
    )

    init {
        /**
         * A missing event, a missing key or a non-string value all give null, through the safe
         * call and the as? cast.
         */
        val current = session.accountDataService().getUserAccountDataEvent(DiscoverySettingsViewModel.IDENTITY_SERVER_TYPE)?.get("base_url") as? String
        /**
         * A blank stored address is kept as null, so the field starts empty.
         */
        setState { copy(identityServerUrl = current?.takeIf { it.isNotBlank() }) }
    }

    override fun handle(action: SetIdentityServerAction) {
        when (action) {
            is SetIdentityServerAction.UseThisIdentityServer -> useThisIdentityServer(action.input.trim())
        }
    }

    private fun useThisIdentityServer(input: String) {
        val url = if (input.startsWith("http://") || input.startsWith("https://")) input else "https://$input"
        val error = when {
            input.isEmpty() -> R.string.s2_identity_server_empty
            !Patterns.WEB_URL.matcher(url).matches() -> R.string.s2_identity_server_invalid
            else -> null
        }
        // Runs on every submit, so a valid address clears the previous error before the save
        // starts.
        setState { copy(errorMessage = error?.let(stringProvider::getString)) }
        // A refused address is neither saved nor posted as an event; the message in the state is
        // the only result.
        if (error != null) return
        viewModelScope.launch {
            // runCatching turns an exception from the update into a Failure event instead of
            // letting it reach the coroutine scope.
            runCatching { session.accountDataService().updateUserAccountData(DiscoverySettingsViewModel.IDENTITY_SERVER_TYPE, mapOf("base_url" to url)) }
                .onSuccess {
                    // The state takes url only after the write succeeds, so a failed save leaves
                    // the earlier address.
                    setState { copy(identityServerUrl = url) }
                    _viewEvents.post(SetIdentityServerViewEvents.IdentityServerSet(url))
                }
                .onFailure { _viewEvents.post(SetIdentityServerViewEvents.Failure(it)) }
        }
    }
}
