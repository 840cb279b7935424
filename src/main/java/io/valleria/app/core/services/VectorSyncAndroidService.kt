package io.valleria.app.core.services

import androidx.core.app.ServiceCompat
import app.bluetooth.InjectableVectorSyncService
import app.di2.SyncServiceAccessor
import io.valleria.chat.api.session.sync.SyncService
import io.valleria.core.base.BaseApplication
import io.valleria.core.notification.NotificationUtils
import io.valleria.core.settings.AppSettings
import io.valleria.lib.core.utils.timer.Clock

/**
 * The app's background sync: one sync of the session last signed in (the app's Matrix, through
 * app/di2's SyncServiceAccessor), in the foreground under the background sync notification.
 */
class VectorSyncAndroidService : InjectableVectorSyncService() {
    lateinit var clock: Clock
    lateinit var settings: AppSettings
    lateinit var notificationUtils: NotificationUtils

    override fun syncService(): SyncService? {
        val matrix = (application as BaseApplication).matrixClientHolder
        return if (matrix.lastAuthenticatedSession() == null) null else SyncServiceAccessor.getSyncService(matrix)
    }

    override fun onStart() {
        startForeground(NOTIFICATION_ID, notificationUtils.buildBackgroundSyncNotification(clock.now()))
    }

    override fun onSyncDone(failure: Throwable?) {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    private companion object {
        const val NOTIFICATION_ID = 6482
    }
}
