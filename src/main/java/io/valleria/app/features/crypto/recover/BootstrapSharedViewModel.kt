/*
 * Defines the set-up's steps, state, actions and events, and the view model that drives them. The
 * view model first checks the homeserver for a backup, then moves the step as fragment actions
 * arrive. A key from the migration task is kept in state and later handed, with the passphrase, to
 * the cross-signing task. That task can suspend on a password stage, which reAuthStrategy turns
 * into the AccountReAuth step.
 */
package io.valleria.app.features.crypto.recover

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.session.Session
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import raw.RawService
import kotlin.coroutines.Continuation

/** What the set-up replaces: nothing that exists ([NORMAL]), or the cross-signing keys and the backup too ([HARD_RESET]). */
enum class SetupMode { NORMAL, HARD_RESET }

/**
 * BootstrapBottomSheet.show puts this in the fragment arguments, and it is read back as the first
 * state's setupMode.
 */
@Parcelize
data class BootstrapArgs(val setUpMode: SetupMode) : Parcelable

/** The steps of the set-up, each shown by its fragment in [BootstrapBottomSheet]. */
sealed interface BootstrapStep {
    /**
     * This is the first step and lasts until checkMigration learns whether a backup exists; the
     * sheet shows the waiting screen for it.
     */
    object CheckingMigration : BootstrapStep
    object GetBackupSecretForMigration : BootstrapStep
    object FirstForm : BootstrapStep
    object SetupPassphrase : BootstrapStep
    object ConfirmPassphrase : BootstrapStep
    /**
     * failure holds the message for the password screen; it is null on the first prompt.
     */
    data class AccountReAuth(val failure: String? = null) : BootstrapStep
    object Initializing : BootstrapStep
    object SaveRecoveryKey : BootstrapStep
    object DoneSuccess : BootstrapStep
    data class Error(val error: String) : BootstrapStep
}

/**
 * passphrase is null for a generated key, and migrationRecoveryKey is set only after a successful
 * migration. inputError is shared by the migration, passphrase and confirm screens.
 */
data class BootstrapViewState(
        val setupMode: SetupMode,
        val step: BootstrapStep = BootstrapStep.CheckingMigration,
        val passphrase: String? = null,
        val migrationRecoveryKey: String? = null,
        val inputError: String? = null,
        val initializationWaitingViewData: String? = null,
        val recoveryKeyCreationInfo: SsssKeyCreationInfo? = null
) : MavericksState {
    /**
     * Every field other than setupMode starts at its default, so the first step is
     * CheckingMigration.
     */
    constructor(args: BootstrapArgs) : this(setupMode = args.setUpMode)
}

sealed interface BootstrapActions : ViewMarker {
    data class DoMigrateWithRecoveryKey(val recoveryKey: String) : BootstrapActions
    data class DoMigrateWithPassphrase(val passphrase: String) : BootstrapActions
    object StartWithPassphrase : BootstrapActions
    object StartWithGeneratedKey : BootstrapActions
    data class GoToConfirmPassphrase(val passphrase: String) : BootstrapActions
    data class DoInitialize(val passphraseRepeat: String) : BootstrapActions
    data class PasswordAuthDone(val password: String) : BootstrapActions
    object ReAuthCancelled : BootstrapActions
    object SaveKeyDone : BootstrapActions
    object Retry : BootstrapActions
    object Completed : BootstrapActions
}

sealed interface BootstrapViewEvents : BaseMarker {
    object Dismiss : BootstrapViewEvents
}

/**
 * The set-up of the secure backup: a key backup already on the homeserver is migrated first (its
 * recovery key or passphrase asked), then the user picks a passphrase (typed twice) or a generated
 * key, the password is asked for the cross-signing keys' upload, and the recovery key is shown to be
 * saved.
 */
class BootstrapSharedViewModel(
        initialState: BootstrapViewState,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val session: Session,
        private val rawService: RawService,
        private val bootstrapTask: BootstrapCrossSigningTask,
        private val migrationTask: BackupToQuadSMigrationTask,
        private val pendingAuthHandler: PendingAuthHandler
) : EventViewModel<BootstrapViewState, BootstrapActions, BootstrapViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> {
        override fun create(initialState: BootstrapViewState): BootstrapSharedViewModel
    }

    companion object : MavericksViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> by HiltMavericksViewModelFactory(
            BootstrapSharedViewModel::class.java
    )

    /**
     * Only checkMigration may run here. reAuthStrategy is declared below and is not yet
     * initialized, so startInitialize must not be called from init.
     */
    init {
        checkMigration()
    }

    /** A backup this device can't open yet is migrated first; a reset replaces it. */
    private fun checkMigration() = withState { state ->
        viewModelScope.launch {
            // Any failure of checkBackup counts as no backup, so the user goes to the first form
            // instead of an error.
            val version = runCatching { session.cryptoService().keysBackupManager.checkBackup() as KeysVersionResult? }.getOrNull()
            // A HARD_RESET skips migration even when a backup exists. With no migration key, the
            // cross-signing task then sets up a new backup.
            setState { copy(step = if (version != null && state.setupMode == SetupMode.NORMAL) BootstrapStep.GetBackupSecretForMigration else BootstrapStep.FirstForm) }
        }
    }

    override fun handle(action: BootstrapActions) {
        when (action) {
            is BootstrapActions.DoMigrateWithRecoveryKey -> migrate(BackupToQuadSMigrationTask.Params(recoveryKey = action.recoveryKey))
            is BootstrapActions.DoMigrateWithPassphrase -> migrate(BackupToQuadSMigrationTask.Params(passphrase = action.passphrase))
            // Clears inputError so a message left from the migration form doesn't show on the
            // passphrase form.
            BootstrapActions.StartWithPassphrase -> setState { copy(step = BootstrapStep.SetupPassphrase, inputError = null) }
            // Mavericks runs queued setState reducers before a withState block, so startInitialize
            // already reads passphrase as null.
            BootstrapActions.StartWithGeneratedKey -> setState { copy(passphrase = null) }.also { startInitialize() }
            is BootstrapActions.GoToConfirmPassphrase -> setState {
                // Only "" is rejected; "  " is kept as the passphrase and the step moves on.
                if (action.passphrase.isEmpty()) copy(inputError = stringProvider.getString(R.string.passphrase_empty_error_message))
                else copy(passphrase = action.passphrase, step = BootstrapStep.ConfirmPassphrase, inputError = null)
            }
            is BootstrapActions.DoInitialize -> withState { state ->
                if (action.passphraseRepeat != state.passphrase) {
                    // The step stays ConfirmPassphrase. For example, a stored "Ab" and a repeat of
                    // "ab" differ, so only the error changes.
                    setState { copy(inputError = stringProvider.getString(R.string.passphrase_passphrase_does_not_match)) }
                } else {
                    startInitialize()
                }
            }
            is BootstrapActions.PasswordAuthDone -> {
                // The step is set first, so the waiting screen replaces the password screen while
                // the suspended task resumes with the password.
                setState { copy(step = BootstrapStep.Initializing) }
                pendingAuthHandler.passwordAuthDone(action.password)
            }
            // No step changes here. The step moves only if the task then fails, and it goes back
            // to FirstForm on UiaCancelledException.
            BootstrapActions.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
            BootstrapActions.SaveKeyDone -> setState { copy(step = BootstrapStep.DoneSuccess) }
            BootstrapActions.Retry -> setState { copy(step = BootstrapStep.FirstForm, inputError = null) }
            // Within this class, only this action posts Dismiss, the event the sheet closes on.
            BootstrapActions.Completed -> _viewEvents.post(BootstrapViewEvents.Dismiss)
        }
    }

    private fun migrate(params: BackupToQuadSMigrationTask.Params) {
        // Clears the previous wrong-secret message before the new attempt.
        setState { copy(inputError = null) }
        viewModelScope.launch {
            // Success stores the checked key so the cross-signing task reuses the backup, and
            // InvalidSecret keeps the step with its message. NoBackup moves on with no key, so a
            // new backup is made later.
            when (val result = migrationTask.execute(params)) {
                is BackupToQuadSMigrationTask.Result.Success -> setState { copy(migrationRecoveryKey = result.recoveryKey, step = BootstrapStep.FirstForm) }
                is BackupToQuadSMigrationTask.Result.InvalidSecret -> setState { copy(inputError = result.message) }
                BackupToQuadSMigrationTask.Result.NoBackup -> setState { copy(step = BootstrapStep.FirstForm) }
            }
        }
    }

    /**
     * The state is read once, here, so the task gets the passphrase, migration key and mode as
     * they stand when the set-up starts.
     */
    private fun startInitialize() = withState { state ->
        setState { copy(step = BootstrapStep.Initializing, inputError = null) }
        viewModelScope.launch {
            try {
                // While the task runs, progressListener writes each stage's text into
                // initializationWaitingViewData.
                val info = bootstrapTask.execute(BootstrapCrossSigningTask.Params(
                        userInteractiveAuthInterceptor = reAuthStrategy,
                        progressListener = { setState { copy(initializationWaitingViewData = it) } },
                        passphrase = state.passphrase,
                        keyBackupRecoveryKey = state.migrationRecoveryKey,
                        setupMode = state.setupMode
                ))
                // The result is kept for the save screen, which reads its recovery key.
                setState { copy(recoveryKeyCreationInfo = info, step = BootstrapStep.SaveRecoveryKey) }
            } catch (failure: PendingAuthHandler.UiaCancelledException) {
                // This catch must stay before the Throwable one; otherwise a cancelled password
                // stage would show as an error instead of returning to the first form.
                setState { copy(step = BootstrapStep.FirstForm) }
            } catch (failure: Throwable) {
                // Any other failure, from cross-signing, storage or backup set-up alike, becomes
                // the Error step with ErrorFormatter's message.
                setState { copy(step = BootstrapStep.Error(errorFormatter.toHumanReadable(failure))) }
            }
        }
    }

    /** The password stage of the keys' upload: the user is asked, again with the error after a wrong one. */
    private val reAuthStrategy = object : SharingStrategy {
        // The stage and its continuation are stored in pendingAuthHandler before the step changes,
        // so the password screen's actions find them there. A null errCode, as on the first call,
        // shows no failure, while any errCode shows the invalid-password message.
        override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) {
            pendingAuthHandler.pendingAuth = flowResponse
            pendingAuthHandler.uiaContinuation = promise
            setState { copy(step = BootstrapStep.AccountReAuth(errCode?.let { stringProvider.getString(R.string.s3_password_invalid) })) }
        }
    }
}
