/*
 * Shows two switches: notifications for this device, and notifications for the whole account.
 * Neither switch changes itself. Each change becomes an action for
 * VectorSettingsNotificationViewModel, and invalidate later sets both switches from that view
 * model's state and, for the account switch, from the session's override push rules. The view
 * model's events either request the notification permission or turn device notifications off, and
 * errors appear as toasts. Both switches are greyed out while showWaiting is set.
 */
package io.valleria.app.features.settings.notifications

import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import di.BaseHolderModel
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.VectorFeatures
import io.valleria.core.notification.NotificationPermissionManager
import io.valleria.core.platform.collectViewEvents
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase
import io.valleria.core.push.PushProvider
import io.valleria.core.push.PushersManager
import io.valleria.core.push.UnifiedPushHelper
import io.valleria.core.settings.AppSettings
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.ToastUtils
import io.valleria.core.utils.registerForPermissionsInFragment

/**
 * The legacy settings' notifications page: this device's notifications and the whole account's
 * (its master push rule), through the same view model as the settings hub's notifications page.
 */
@AndroidEntryPoint
class VectorSettingsNotificationFragment : Hilt_VectorSettingsNotificationFragment() {

    lateinit var unifiedPushHelper: UnifiedPushHelper
    lateinit var pushersManager: PushersManager
    lateinit var fcmHelper: PushProvider
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var vectorPreferences: VectorPreferences
    lateinit var guardServiceStarter: BaseHolderModel
    lateinit var vectorFeatures: VectorFeatures
    lateinit var notificationPermissionManager: NotificationPermissionManager
    lateinit var ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase

    override var titleRes = R.string.s2_notifications_title
    override val preferenceXmlRes = R.xml.settings_notifications

    private val viewModel: VectorSettingsNotificationViewModel by fragmentViewModel()

    /**
     * Lazy, so the lookup waits until the preferences have been inflated. The !! throws if the XML
     * has no preference under that key.
     */
    private val accountPref by lazy { findPreference<SwitchPreferenceCompat>(ENABLE_ALL_KEY)!! }
    private val devicePref by lazy { findPreference<SwitchPreferenceCompat>(AppSettings.SETTINGS_ENABLE_THIS_DEVICE)!! }

    /**
     * The result is ignored. The launcher only gives requestPermission a way to ask when device
     * notifications are turned on.
     */
    private val postPermissionLauncher = registerForPermissionsInFragment { _, _ -> }

    override fun bindPref() {
        // A true value asks the view model to enable device notifications, and any other value
        // asks it to disable them.
        devicePref.setOnPreferenceChangeListener { _, newValue ->
            viewModel.handle(if (newValue == true) VectorSettingsNotificationViewAction.EnableNotificationsForDevice("")
                    else VectorSettingsNotificationViewAction.DisableNotificationsForDevice)
            // The switch follows the view model's state once the change is made.
            false
        }
        // Sends the wanted account-wide value. The switch stays as it was until clearing
        // showWaiting at the end of the work triggers invalidate, which reads the master rule
        // back.
        accountPref.setOnPreferenceChangeListener { _, newValue ->
            viewModel.handle(VectorSettingsNotificationViewAction.UpdateEnabledForAccount(newValue == true))
            false
        }
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                // Only after the device has been enabled is the permission requested, through the
                // launcher registered above.
                VectorSettingsNotificationViewEvent.NotificationsForDeviceEnabled ->
                    notificationPermissionManager.requestPermission(requireActivity(), postPermissionLauncher)
                VectorSettingsNotificationViewEvent.NotificationsForDeviceDisabled -> notificationPermissionManager.disableForDevice(requireActivity())
                is VectorSettingsNotificationViewEvent.Failure -> ToastUtils.showToast(requireActivity(), baseErrorFormatter.toHumanReadable(event.throwable))
                // These events need nothing on this page.
                VectorSettingsNotificationViewEvent.AskUserForPushDistributor, VectorSettingsNotificationViewEvent.NotificationMethodChanged -> Unit
            }
        }
    }

    /**
     * Example: with push available and not blocked, the device switch is on. If an enabled rule
     * with MASTER_RULE_ID is among the override rules, the account switch is off.
     */
    override fun invalidate() = withState(viewModel) { state ->
        devicePref.isChecked = state.isPushAvailable && !state.isPushBlocked
        // The master rule, while enabled, silences the whole account.
        accountPref.isChecked = session.pushRuleService().getPushRules("override").none { it.ruleId == MASTER_RULE_ID && it.enabled }
        devicePref.isEnabled = !state.showWaiting
        accountPref.isEnabled = !state.showWaiting
    }

    companion object {
        const val ENABLE_ALL_KEY = "SETTINGS_ENABLE_ALL_NOTIF_PREFERENCE_KEY"
    }
}
