package io.valleria.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import io.valleria.chat.api.session.sync.SyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The SDK's background sync: each start runs one sync of the session that [syncService] gives,
 * waiting up to the intent's [EXTRA_TIMEOUT_MILLIS] on the homeserver, then the service stops.
 * With no session it stops at once.
 */
abstract class SyncAndroidService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The sync of the session to keep up to date, or null while none is signed in. */
    protected abstract fun syncService(): SyncService?

    /** Called on the main thread as a sync starts. */
    protected open fun onStart() = Unit

    /** Called on the main thread once the sync is over, with its failure if it failed. */
    protected open fun onSyncDone(failure: Throwable?) = Unit

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val sync = syncService() ?: return START_NOT_STICKY.also { stopSelf(startId) }
        val timeoutMillis = intent?.getLongExtra(EXTRA_TIMEOUT_MILLIS, 0L) ?: 0L
        onStart()
        scope.launch {
            val failure = runCatching { sync.syncOnce(timeoutMillis) }.exceptionOrNull()
            failure?.let { Timber.w(it, "Background sync failed") }
            withContext(Dispatchers.Main) {
                onSyncDone(failure)
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TIMEOUT_MILLIS = "EXTRA_TIMEOUT_MILLIS"
    }
}
