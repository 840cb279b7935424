/*
 * Action the push-rule page sends to switch one rule, found by its kind and id, on or off.
 */
package io.valleria.app.features.settings.notifications

import io.valleria.core.base.ViewMarker

sealed interface VectorSettingsPushRuleNotificationViewAction : ViewMarker {
    data class UpdatePushRule(val kind: String, val ruleId: String, val enabled: Boolean) : VectorSettingsPushRuleNotificationViewAction
}
