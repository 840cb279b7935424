package io.valleria.app.core.session

import android.content.Context
import io.valleria.app.core.di.SessionService
import io.valleria.app.core.notification.NotificationsSettingUpdater
import io.valleria.app.core.notification.PushRulesUpdater
import io.valleria.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase
import io.valleria.app.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase
import io.valleria.auth.api.session.Session
import io.valleria.core.settings.VectorPreferences
import timber.log.Timber

/**
 * Configures a session that was just opened and starts it.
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
        if (startSyncing) session.syncService().startSync(fromForeground = true)
    }
}
