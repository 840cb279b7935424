package io.valleria.app.core.session

import android.content.Context
import io.valleria.app.core.di.SessionService
import io.valleria.app.core.notification.NotificationsSettingUpdater
import io.valleria.app.core.notification.PushRulesUpdater
import io.valleria.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase
import io.valleria.app.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase
import io.valleria.auth.api.session.Session
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Configures a session that was just opened and starts it.
 * The session service, both updaters and the notification settings' account data use case have no work
 * written yet (their classes are empty), so nothing here starts them.
 */
class ConfigureAndStartSessionUseCase(
    private val context: Context,
    private val sessionService: SessionService,
    private val updateMatrixClientInfoUseCase: UpdateMatrixClientInfoUseCase,
    private val vectorPreferences: VectorPreferences,
    private val notificationsSettingUpdater: NotificationsSettingUpdater,
    private val updateNotificationSettingsAccountDataUseCase: UpdateNotificationSettingsAccountDataUseCase,
    private val pushRulesUpdater: PushRulesUpdater,
) {
    /** Opens the session that sign-in or the cold start hands over and starts its work. */
    fun execute(session: Session, startSyncing: Boolean = true) {
        Timber.i("Configure and start session for ${session.myUserId}, sync: $startSyncing")
        session.open()
        // The labs switch records this device's client information in the account data.
        if (vectorPreferences.isClientInfoRecordingEnabled()) {
            session.coroutineScope.launch {
                runCatching { updateMatrixClientInfoUseCase.execute(session) }.onFailure { Timber.w(it, "The client information was not recorded") }
            }
        }
        if (startSyncing) session.syncService().startSync(fromForeground = true)
    }
}
