/*
 * Runs the session's sync loop in a single coroutine on the task executor's scope. The loop's
 * state is published twice: as a volatile field for immediate reads and as LiveData for observers.
 * startSync launches the loop unless one is already active. stopSync cancels it and sets Killed,
 * while an unknown-token error ends it on its own with InvalidToken. syncOnce runs one sync
 * outside the loop and leaves the state untouched.
 */
package org.gallarel.android.sdk.internal.session.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.valleria.chat.api.session.sync.SyncPresence
import io.valleria.chat.api.session.sync.SyncService
import io.valleria.chat.api.session.sync.SyncState
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.MatrixError
import io.valleria.common.network.failure.isNetworkFailure
import io.valleria.common.task.TaskExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import sync.SyncRequestState
import sync.SyncTask
import timber.log.Timber

/**
 * The sync loop of a session: one long-polling sync after the other while it runs, pausing after
 * a failure, and stopping for good on a refused token.
 */
internal class DefaultSyncService(
        private val syncTask: SyncTask,
        private val taskExecutor: TaskExecutor,
        private val syncRequestStateLive: LiveData<SyncRequestState>
) : SyncService {

    /**
     * postValue can be called from any thread, and observers receive the change later on the main
     * thread.
     */
    private val stateLive = MutableLiveData<SyncState>(SyncState.Idle)
    /**
     * The field is volatile because the loop's coroutine writes it while other threads read it
     * through getSyncState.
     */
    @Volatile
    private var state: SyncState = SyncState.Idle
    /**
     * Read and written only inside the synchronized startSync and stopSync. It is null before the
     * first start and after stopSync.
     */
    private var job: Job? = null

    override fun getSyncState(): SyncState = state

    override fun getSyncStateLive(): LiveData<SyncState> = stateLive

    override fun getSyncRequestStateLive(): LiveData<SyncRequestState> = syncRequestStateLive

    /**
     * Both copies are set, but postValue can merge states posted in quick succession, so a
     * LiveData observer may miss a state that the field briefly held.
     */
    private fun setState(newState: SyncState) {
        state = newState
        stateLive.postValue(newState)
    }

    /**
     * Synchronized with stopSync, so a start and a stop cannot interleave their checks and writes
     * of job.
     */
    @Synchronized
    override fun startSync(fromForeground: Boolean) {
        // Starting again while a loop is running does nothing.
        if (job?.isActive == true) return
        job = taskExecutor.executorScope.launch {
            // Running is set on start and again after each successful pass, so a Paused or
            // NoNetwork state returns to Running as soon as a sync succeeds.
            setState(SyncState.Running(afterPause = false))
            while (isActive) {
                try {
                    // Each pass asks the homeserver to hold the request for up to 30 seconds and
                    // marks the user online.
                    syncTask.execute(SyncTask.Params(LONG_POLL_TIMEOUT_MILLIS, SyncPresence.Online, false))
                    setState(SyncState.Running(afterPause = false))
                } catch (e: CancellationException) {
                    throw e
                } catch (failure: Throwable) {
                    Timber.e(failure, "Sync failed")
                    // An unknown token cannot succeed on retry, so the job ends here. Because the
                    // job is then no longer active, a later startSync can launch a new loop.
                    if (failure is Failure.ServerError && failure.error.code == MatrixError.M_UNKNOWN_TOKEN) {
                        setState(SyncState.InvalidToken(failure))
                        return@launch
                    }
                    // A network failure sets NoNetwork and any other failure sets Paused. Either
                    // way the next pass starts 10 seconds later.
                    setState(if (failure.isNetworkFailure()) SyncState.NoNetwork else SyncState.Paused)
                    delay(RETRY_DELAY_MILLIS)
                }
            }
        }
    }

    @Synchronized
    override fun stopSync() {
        // The cancel takes effect at the loop's next suspension point, such as the long poll or
        // the retry delay.
        job?.cancel()
        job = null
        // Killed is set at once, even when no loop was running.
        setState(SyncState.Killed)
    }

    /**
     * Failures reach the caller, and this class's sync state does not change.
     */
    override suspend fun syncOnce(timeoutMillis: Long) {
        syncTask.execute(SyncTask.Params(timeoutMillis, SyncPresence.Online, false))
    }

    companion object {
        /**
         * The long-poll wait sent with each loop pass, and the pause after a failed pass.
         */
        private const val LONG_POLL_TIMEOUT_MILLIS = 30_000L
        private const val RETRY_DELAY_MILLIS = 10_000L
    }
}
