package sync

/**
 * What the sync of the session is doing, as the home screen shows it: idle, the initial sync and
 * how far it went, or an incremental sync.
 */
sealed class SyncRequestState {
    object Idle : SyncRequestState()

    data class InitialSyncProgressing(val percentProgress: Int) : SyncRequestState()

    object IncrementalSyncRequesting : SyncRequestState()

    object IncrementalSyncDone : SyncRequestState()

    data class IncrementalSyncError(val failure: Throwable) : SyncRequestState()
}
