/*
 * Keeps the account's push rules of the three account-wide kinds in view state, and switches one
 * rule on request. The rules are read once at creation and again after every update attempt,
 * whether it worked or not, so the state follows what the push-rule service holds. A failed update
 * posts a Failure event for the fragment to show. isLoading is set around the call so the page can
 * lock its switches meanwhile.
 */
package io.valleria.app.features.settings.notifications

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase
import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch

/** Each push rule of the account, switched on or off on the homeserver and read back. */
class VectorSettingsPushRuleNotificationViewModel(
        initialState: VectorSettingsPushRuleNotificationViewState,
        private val session: Session,
        private val getPushRulesOnInvalidStateUseCase: GetPushRulesOnInvalidStateUseCase,
) : EventViewModel<VectorSettingsPushRuleNotificationViewState, VectorSettingsPushRuleNotificationViewAction, VectorSettingsPushRuleNotificationViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<VectorSettingsPushRuleNotificationViewModel, VectorSettingsPushRuleNotificationViewState> {
        override fun create(initialState: VectorSettingsPushRuleNotificationViewState): VectorSettingsPushRuleNotificationViewModel
    }

    companion object : MavericksViewModelFactory<VectorSettingsPushRuleNotificationViewModel, VectorSettingsPushRuleNotificationViewState> by HiltMavericksViewModelFactory(
        VectorSettingsPushRuleNotificationViewModel::class.java
    ) {
        /** The kinds of the account-wide rules; room and sender rules belong to their rooms' pages. */
        val KINDS = listOf("override", "content", "underride")
    }

    init {
        // Filled in at construction, so the first state the page sees already holds the rules.
        setState { copy(rulesByKind = readRules()) }
    }

    private fun readRules() = KINDS.associateWith { session.pushRuleService().getPushRules(it) }

    override fun handle(action: VectorSettingsPushRuleNotificationViewAction) {
        when (action) {
            is VectorSettingsPushRuleNotificationViewAction.UpdatePushRule -> {
                setState { copy(isLoading = true) }
                viewModelScope.launch {
                    // The error is caught, so the step below always runs and isLoading is always
                    // cleared.
                    runCatching { session.pushRuleService().updatePushRuleEnableStatus(action.kind, action.ruleId, action.enabled) }
                            .onFailure { _viewEvents.post(VectorSettingsPushRuleNotificationViewEvent.Failure(it)) }
                    // Runs after success and failure alike. After a failed change, the unchanged
                    // rules are read back, so the page redraws the switch in its old position.
                    setState { copy(isLoading = false, rulesByKind = readRules()) }
                }
            }
        }
    }
}
