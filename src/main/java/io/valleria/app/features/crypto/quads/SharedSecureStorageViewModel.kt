/*
 * Drives unlocking the secure storage and reading the requested secrets from it. The key comes
 * from the given id or the storage's default key, and whether it has a passphrase salt picks the
 * first step; with no key at all the screen is dismissed at once. A submitted passphrase or
 * recovery key becomes a KeySpec, which open uses to unlock the storage and read every requested
 * secret. The flow finishes only when all of the secrets are present. The other actions move
 * between the steps or end the flow through view events.
 */
package io.valleria.app.features.crypto.quads

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import crypto.backup.KeyInfo
import crypto.backup.KeySpec
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.Matrix
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * step, hasPassphrase and keyId are set in init from the resolved key, so these defaults hold only
 * until then.
 */
data class SharedSecureStorageViewState(
        val keyId: String? = null,
        val requestedSecrets: List<String> = emptyList(),
        val step: Step = Step.EnterKey,
        val hasPassphrase: Boolean = false,
        val isChecking: Boolean = false,
        val error: String? = null
) : MavericksState {
    /**
     * Mavericks builds the initial state from the Args found under KEY_ARG through this
     * constructor.
     */
    constructor(args: SharedSecureStorageActivity.Args) : this(keyId = args.keyId, requestedSecrets = args.requestedSecrets)

    enum class Step { EnterPassphrase, EnterKey, ResetAll }
}

sealed interface SharedSecureStorageAction : ViewMarker {
    data class SubmitPassphrase(val passphrase: String) : SharedSecureStorageAction
    data class SubmitRecoveryKey(val recoveryKey: String) : SharedSecureStorageAction
    object UseKey : SharedSecureStorageAction
    object ForgotResetAll : SharedSecureStorageAction
    object DoResetAll : SharedSecureStorageAction
    object Back : SharedSecureStorageAction
}

sealed interface SharedSecureStorageViewEvent : BaseMarker {
    /** The storage opened: the requested secrets by name. */
    data class FinishSuccess(val secrets: Map<String, String>) : SharedSecureStorageViewEvent
    /** The user gives up the storage, to set everything up again. */
    object ResetAll : SharedSecureStorageViewEvent
    object Dismiss : SharedSecureStorageViewEvent
}

/**
 * Opens the secure storage with its passphrase (when its key has one) or its recovery key, then
 * reads the requested secrets; a storage whose secret is lost can be given up (reset all).
 */
class SharedSecureStorageViewModel(
        initialState: SharedSecureStorageViewState,
        private val stringProvider: StringProvider,
        private val session: Session,
        private val matrix: Matrix
) : EventViewModel<SharedSecureStorageViewState, SharedSecureStorageAction, SharedSecureStorageViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> {
        override fun create(initialState: SharedSecureStorageViewState): SharedSecureStorageViewModel
    }

    companion object : MavericksViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> by HiltMavericksViewModelFactory(
            SharedSecureStorageViewModel::class.java
    )

    private val storage = session.cryptoService().secretStorage

    /**
     * The fallback also applies when a given id isn't found, because getKey returning null leads
     * to defaultKey.
     */
    private val keyInfo: KeyInfo? = initialState.keyId?.let { storage.getKey(it) } ?: storage.defaultKey

    init {
        val hasPassphrase = keyInfo?.passphraseSalt != null
        setState { copy(keyId = keyInfo?.id, hasPassphrase = hasPassphrase, step = if (hasPassphrase) SharedSecureStorageViewState.Step.EnterPassphrase else SharedSecureStorageViewState.Step.EnterKey) }
        // With no key nothing can be unlocked, so the activity is told to close as cancelled.
        if (keyInfo == null) _viewEvents.post(SharedSecureStorageViewEvent.Dismiss)
    }

    override fun handle(action: SharedSecureStorageAction) {
        when (action) {
            is SharedSecureStorageAction.SubmitPassphrase -> {
                val info = keyInfo ?: return
                // An empty passphrase is rejected before any key derivation runs.
                if (action.passphrase.isEmpty()) return setState { copy(error = stringProvider.getString(R.string.passphrase_empty_error_message)) }
                open(stringProvider.getString(R.string.ssss_passphrase_error)) {
                    // Wrapped in a lambda so that open runs the derivation on Dispatchers.Default,
                    // off the main thread. Missing iterations are passed as 0.
                    KeySpec.fromPassphrase(action.passphrase, info.passphraseSalt!!, info.passphraseIterations ?: 0)
                }
            }
            is SharedSecureStorageAction.SubmitRecoveryKey -> {
                if (action.recoveryKey.isBlank()) return setState { copy(error = stringProvider.getString(R.string.keys_backup_recovery_code_empty_error_message)) }
                // A recovery key that fromRecoveryKey can't parse gets its own message, distinct
                // from one that parses but doesn't open the storage.
                val keySpec = KeySpec.fromRecoveryKey(action.recoveryKey)
                        ?: return setState { copy(error = stringProvider.getString(R.string.ssss_recovery_key_invalid)) }
                open(stringProvider.getString(R.string.ssss_recovery_key_error)) { keySpec }
            }
            SharedSecureStorageAction.UseKey -> setState { copy(step = SharedSecureStorageViewState.Step.EnterKey, error = null) }
            SharedSecureStorageAction.ForgotResetAll -> setState { copy(step = SharedSecureStorageViewState.Step.ResetAll, error = null) }
            SharedSecureStorageAction.DoResetAll -> _viewEvents.post(SharedSecureStorageViewEvent.ResetAll)
            // Back example with a passphrase key: EnterPassphrase, then UseKey, gives EnterKey;
            // Back returns to EnterPassphrase, and Back again dismisses. Without a passphrase,
            // EnterKey is the first step, so Back there dismisses and Back from ResetAll returns
            // to it.
            SharedSecureStorageAction.Back -> withState { state ->
                when {
                    state.step == SharedSecureStorageViewState.Step.EnterPassphrase || (state.step == SharedSecureStorageViewState.Step.EnterKey && !state.hasPassphrase) ->
                        _viewEvents.post(SharedSecureStorageViewEvent.Dismiss)
                    else -> setState { copy(step = if (hasPassphrase) SharedSecureStorageViewState.Step.EnterPassphrase else SharedSecureStorageViewState.Step.EnterKey, error = null) }
                }
            }
        }
    }

    /** Opens the storage with the key [keySpec] gives, then reads the secrets; [wrongKey] is shown when it doesn't open. */
    private fun open(wrongKey: String, keySpec: () -> KeySpec?) = withState { state ->
        if (state.isChecking) return@withState
        // Set before the coroutine starts, so a second submit made in the meantime meets
        // isChecking and is ignored.
        setState { copy(isChecking = true, error = null) }
        viewModelScope.launch {
            val spec = withContext(Dispatchers.Default) { keySpec() }
            // Only a true result from restoreBackup counts as opened, and a null spec skips the
            // call.
            val opened = spec != null && storage.restoreBackup(session.myUserId, spec, state.keyId, null) == true
            // Each requested name maps to what backupSecrets returns, cast to String?, where null
            // marks a secret not read. The state used is the one captured when open was called.
            val secrets = if (opened) state.requestedSecrets.associateWith { storage.backupSecrets(it, state.keyId, spec) as String? } else emptyMap()
            when {
                !opened -> setState { copy(isChecking = false, error = wrongKey) }
                // A single null fails with ssss_secret_missing. An empty request list has no
                // values at all, so it finishes with an empty map.
                secrets.values.any { it == null } -> setState { copy(isChecking = false, error = stringProvider.getString(R.string.ssss_secret_missing)) }
                else -> {
                    setState { copy(isChecking = false) }
                    // The non-null assertion holds because the previous branch excludes any null
                    // value.
                    _viewEvents.post(SharedSecureStorageViewEvent.FinishSuccess(secrets.mapValues { it.value!! }))
                }
            }
        }
    }
}
