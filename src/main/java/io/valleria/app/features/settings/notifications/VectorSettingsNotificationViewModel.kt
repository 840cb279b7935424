/*
 * Carries out the notification switches' requests. Each action goes through runWaiting, which
 * raises showWaiting, runs the work in viewModelScope, turns any thrown error into a Failure event
 * and lowers showWaiting afterwards. A device action calls its use case first and only then saves
 * the choice to the preferences, sets isPushBlocked and posts its event, so an error leaves all
 * three untouched. The account action flips the master override rule through the session's push
 * rule service.
 */
package io.valleria.app.features.settings.notifications

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase
import io.valleria.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase
import io.valleria.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase
import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.VectorSettingsNotificationViewState
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase
import io.valleria.core.push.PushersManager
import io.valleria.core.push.RegisterUnifiedPushUseCase
import io.valleria.core.push.UnregisterUnifiedPushUseCase
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.launch

/**
 * Notifications of this device (on or off, kept in the preferences and told to the account's
 * sessions) and of the whole account (the master push rule).
 */
class VectorSettingsNotificationViewModel(
    initialState: VectorSettingsNotificationViewState,
    private val pushersManager: PushersManager,
    private val vectorPreferences: VectorPreferences,
    private val session: Session,
    private val enableNotificationsForCurrentSessionUseCase: EnableNotificationsForCurrentSessionUseCase,
    private val disableNotificationsForCurrentSessionUseCase: DisableNotificationsForCurrentSessionUseCase,
    private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
    private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
    private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
    private val toggleNotificationsForCurrentSessionUseCase: ToggleNotificationsForCurrentSessionUseCase,
) : EventViewModel<VectorSettingsNotificationViewState, VectorSettingsNotificationViewAction, VectorSettingsNotificationViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<VectorSettingsNotificationViewModel, VectorSettingsNotificationViewState> {
        override fun create(initialState: VectorSettingsNotificationViewState): VectorSettingsNotificationViewModel
    }

    companion object : MavericksViewModelFactory<VectorSettingsNotificationViewModel, VectorSettingsNotificationViewState> by HiltMavericksViewModelFactory(
        VectorSettingsNotificationViewModel::class.java
    )

    init {
        /**
         * isPushBlocked starts as the opposite of the saved per-device preference.
         */
        setState { copy(isPushBlocked = !vectorPreferences.areNotificationEnabledForDevice()) }
    }

    override fun handle(action: VectorSettingsNotificationViewAction) {
        when (action) {
            is VectorSettingsNotificationViewAction.EnableNotificationsForDevice -> runWaiting {
                // The result says whether the user still has to pick a push distributor, which is
                // checked below.
                val result = enableNotificationsForCurrentSessionUseCase.execute(action.pushGateway)
                vectorPreferences.setNotificationEnabledForDevice(true)
                setState { copy(isPushBlocked = false) }
                // This event is posted before NotificationsForDeviceEnabled. The legacy settings
                // fragment ignores it.
                if (result is RegisterUnifiedPushUseCase.RegisterUnifiedPushResult.NeedToAskUserForDistributor) {
                    _viewEvents.post(VectorSettingsNotificationViewEvent.AskUserForPushDistributor)
                }
                _viewEvents.post(VectorSettingsNotificationViewEvent.NotificationsForDeviceEnabled)
            }
            // The mirror of the enable path: after the use case, the preference becomes false and
            // isPushBlocked becomes true, which unchecks the device switch.
            VectorSettingsNotificationViewAction.DisableNotificationsForDevice -> runWaiting {
                disableNotificationsForCurrentSessionUseCase.execute()
                vectorPreferences.setNotificationEnabledForDevice(false)
                setState { copy(isPushBlocked = true) }
                _viewEvents.post(VectorSettingsNotificationViewEvent.NotificationsForDeviceDisabled)
            }
            is VectorSettingsNotificationViewAction.UpdateEnabledForAccount -> runWaiting {
                // The master rule silences the whole account while it is enabled.
                session.pushRuleService().updatePushRuleEnableStatus("override", MASTER_RULE_ID, !action.enabled)
            }
        }
    }

    /** Shows the waiting panel while [block] runs; a failure is told to the screen. */
    private fun runWaiting(block: suspend () -> Unit) {
        // Set before the coroutine starts, so the switches are disabled at once.
        setState { copy(showWaiting = true) }
        viewModelScope.launch {
            // The error is posted, not rethrown, so the next line still runs and showWaiting is
            // cleared after both success and failure.
            runCatching { block() }.onFailure { _viewEvents.post(VectorSettingsNotificationViewEvent.Failure(it)) }
            setState { copy(showWaiting = false) }
        }
    }
}

/**
 * The master rule's id, shared by the view model, which toggles the rule, and the fragment, which
 * reads it.
 */
internal const val MASTER_RULE_ID = ".m.rule.master"
