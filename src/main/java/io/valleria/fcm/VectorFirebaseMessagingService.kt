package io.valleria.fcm

import com.google.firebase.messaging.RemoteMessage
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.mdm.MdmService
import io.valleria.core.push.PushDispatcher
import io.valleria.core.push.PushProvider
import io.valleria.core.push.PushersManager
import io.valleria.core.push.UnifiedPushHelper
import io.valleria.core.push.VectorPushHandler
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import timber.log.Timber

/**
 * Receives Firebase Cloud Messaging's new tokens and pushes, and hands the pushes to the app's
 * push handler while Firebase is the push distributor.
 */
class VectorFirebaseMessagingService : FcmServiceBase() {
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var stringProvider: StringProvider
    lateinit var pushProvider: PushProvider
    lateinit var notifier: MdmService
    lateinit var pushConfig: PushDispatcher
    lateinit var pushersManager: PushersManager
    lateinit var unifiedPushHelper: UnifiedPushHelper
    lateinit var settingsStore: VectorPreferences
    lateinit var pushHandler: VectorPushHandler

    override fun onNewToken(token: String) {
        Timber.d("New Firebase token")
        pushProvider.setEndpoint(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (!unifiedPushHelper.isEmbeddedDistributor()) {
            Timber.d("Firebase push ignored: another distributor is in use")
            return
        }
        pushHandler.handle(pushConfig.parseFcm(message.data))
    }
}
