package io.valleria.app.features.analytics.ui.consent

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.core.analytics.AnalyticsService
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

sealed interface AnalyticsConsentViewActions : ViewMarker {
    data class SetUserConsent(val userConsent: Boolean) : AnalyticsConsentViewActions
}

sealed interface AnalyticsOptInViewEvents : BaseMarker {
    /** The answer is saved: the screen can close. */
    data object OnDataSaved : AnalyticsOptInViewEvents
}

/**
 * The user's analytics consent: shown as saved, and saved together with the fact that the user
 * was asked.
 */
class AnalyticsConsentViewModel(
    initialState: AnalyticsConsentViewState,
    private val analytics: AnalyticsService,
) : EventViewModel<AnalyticsConsentViewState, AnalyticsConsentViewActions, AnalyticsOptInViewEvents>(initialState) {

    init {
        @Suppress("UNCHECKED_CAST")
        (analytics.getUserConsent() as Flow<Boolean>).onEach { setState { copy(userConsent = it) } }.launchIn(viewModelScope)
        @Suppress("UNCHECKED_CAST")
        (analytics.didAskUserConsent() as Flow<Boolean>).onEach { setState { copy(didAskUserConsent = it) } }.launchIn(viewModelScope)
        @Suppress("UNCHECKED_CAST")
        (analytics.getAnalyticsId() as Flow<String>).onEach { setState { copy(analyticsId = it) } }.launchIn(viewModelScope)
    }

    override fun handle(action: AnalyticsConsentViewActions) {
        when (action) {
            is AnalyticsConsentViewActions.SetUserConsent -> viewModelScope.launch {
                analytics.setUserConsent(action.userConsent)
                analytics.setDidAskUserConsent()
                _viewEvents.post(AnalyticsOptInViewEvents.OnDataSaved)
            }
        }
    }

    interface Factory : AssistedViewModelFactory<AnalyticsConsentViewModel, AnalyticsConsentViewState> {
        override fun create(initialState: AnalyticsConsentViewState): AnalyticsConsentViewModel
    }

    companion object : MavericksViewModelFactory<AnalyticsConsentViewModel, AnalyticsConsentViewState> by HiltMavericksViewModelFactory(
        AnalyticsConsentViewModel::class.java
    )
}
