package io.valleria.chat.api.session.sync

/**
 * Where the sync loop of a session stands.
 */
sealed class SyncState {
    object Idle : SyncState()
    data class Running(val afterPause: Boolean) : SyncState()
    object Paused : SyncState()
    object Killing : SyncState()
    object Killed : SyncState()
    object NoNetwork : SyncState()
    /** The homeserver refused the access token; the session must sign in again. */
    data class InvalidToken(val failure: Throwable) : SyncState()
}
