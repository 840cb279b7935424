package io.valleria.app.features.start

import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.notification.NotificationUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The service of the app's start, injected as its generated wiring says. Nothing in the tree
 * starts it: MainActivity restores the session itself.
 */
@AndroidEntryPoint
class StartAppAndroidService : Hilt_StartAppAndroidService() {
    lateinit var globalScope: CoroutineScope
    lateinit var notificationUtils: NotificationUtils
    lateinit var activeSessionHolder: ActiveSessionHolder

    override fun onBind(intent: android.content.Intent?): android.os.IBinder? = null
}
