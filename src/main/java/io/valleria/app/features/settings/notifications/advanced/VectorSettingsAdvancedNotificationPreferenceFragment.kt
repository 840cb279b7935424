/*
 * Draws the account's push rules as one category per kind, with a switch per rule. It rebuilds
 * them from the shared view model's state on each invalidate. Flipping a switch sends
 * UpdatePushRule and leaves the switch as it is; the view model's read-back then causes a redraw
 * with the stored value. Failures come back from the view model as events and show as a toast.
 */
package io.valleria.app.features.settings.notifications.advanced

import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewAction
import io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewEvent
import io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel
import io.valleria.core.platform.collectViewEvents
import io.valleria.core.utils.ToastUtils

/** The notifications page's advanced settings: a switch for each push rule of the account, by kind. */
@AndroidEntryPoint
class VectorSettingsAdvancedNotificationPreferenceFragment : Hilt_VectorSettingsAdvancedNotificationPreferenceFragment() {

    override var titleRes = R.string.s10_notifications_advanced
    override val preferenceXmlRes = R.xml.settings_notifications_advanced

    private val viewModel: VectorSettingsPushRuleNotificationViewModel by fragmentViewModel()

    override fun bindPref() {
        // Each Failure event becomes a toast, with the error text produced by baseErrorFormatter.
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is VectorSettingsPushRuleNotificationViewEvent.Failure -> ToastUtils.showToast(requireActivity(), baseErrorFormatter.toHumanReadable(event.throwable))
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        preferenceScreen.removeAll()
        state.rulesByKind.forEach { (kind, rules) ->
            val category = PreferenceCategory(requireContext()).apply { title = kind }
            preferenceScreen.addPreference(category)
            // The master rule is the notifications page's own account switch.
            rules.filter { it.ruleId != ".m.rule.master" }.forEach { rule ->
                category.addPreference(SwitchPreferenceCompat(requireContext()).apply {
                    key = rule.ruleId
                    title = rule.ruleId
                    summary = rule.pattern
                    isChecked = rule.enabled
                    // Every switch is locked while an update runs, so no switch can be flipped
                    // until the last change has been read back.
                    isEnabled = !state.isLoading
                    // newValue is untyped; anything other than Boolean true is sent as disabled.
                    setOnPreferenceChangeListener { _, newValue ->
                        viewModel.handle(VectorSettingsPushRuleNotificationViewAction.UpdatePushRule(kind, rule.ruleId, newValue == true))
                        // The switch follows the rules read back from the homeserver.
                        false
                    }
                })
            }
        }
    }
}
