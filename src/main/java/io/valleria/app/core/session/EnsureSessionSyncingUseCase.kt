package io.valleria.app.core.session

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.sync.SyncState

/**
 * Starts the active session's sync when it is not running, for instance when the home screen
 * comes back after the sync was stopped.
 */
class EnsureSessionSyncingUseCase(private val activeSessionHolder: ActiveSessionHolder) {
    fun execute() {
        val syncService = activeSessionHolder.getSafeActiveSession()?.syncService() ?: return
        if (syncService.getSyncState() !is SyncState.Running) {
            syncService.startSync(fromForeground = true)
        }
    }
}
