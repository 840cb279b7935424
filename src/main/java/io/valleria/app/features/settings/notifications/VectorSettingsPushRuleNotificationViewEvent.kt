/*
 * Event the push-rule view model posts when a rule change fails, carrying the error.
 */
package io.valleria.app.features.settings.notifications

import io.valleria.core.base.BaseMarker

sealed interface VectorSettingsPushRuleNotificationViewEvent : BaseMarker {
    data class Failure(val throwable: Throwable) : VectorSettingsPushRuleNotificationViewEvent
}
