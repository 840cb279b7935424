package io.valleria.chat.api.session.sync

import androidx.lifecycle.LiveData
import sync.SyncRequestState

/** Keeps the session's database up to date with the homeserver. */
interface SyncService {
    /** Starts the loop that syncs again as soon as a sync ends. */
    fun startSync(fromForeground: Boolean)

    fun stopSync()

    fun getSyncState(): SyncState

    fun getSyncStateLive(): LiveData<SyncState>

    /** The progress of the session's first sync while it runs, else [SyncRequestState.Idle]. */
    fun getSyncRequestStateLive(): LiveData<SyncRequestState>

    /** Runs one sync now, waiting up to [timeoutMillis] on the server for something new. */
    suspend fun syncOnce(timeoutMillis: Long = 0)
}
