package io.valleria.app.features.settings.notifications

import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.pushrules.rest.PushRule

/** The account's push rules by kind, as the homeserver holds them; [isLoading] while a change is made. */
data class VectorSettingsPushRuleNotificationViewState(
        val isLoading: Boolean = false,
        val rulesByKind: Map<String, List<PushRule>> = emptyMap(),
) : MavericksState
