package io.valleria.chat.api.session.sync

import androidx.lifecycle.LiveData

/** Keeps the session's database up to date with the homeserver. */
interface SyncService {
    /** Starts the loop that syncs again as soon as a sync ends. */
    fun startSync(fromForeground: Boolean)

    fun stopSync()

    fun getSyncState(): SyncState

    fun getSyncStateLive(): LiveData<SyncState>

    /** Runs one sync now, waiting up to [timeoutMillis] on the server for something new. */
    suspend fun syncOnce(timeoutMillis: Long = 0)
}
