package io.valleria.app.features.analytics.accountdata

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.analytics.AnalyticsService
import io.valleria.core.base.BaseViewState

/**
 * The view model of the analytics account data, made by the component with the session and the
 * analytics service; no screen of the tree asks for it.
 */
class AnalyticsAccountDataViewModel(
    initialState: BaseViewState,
    private val session: Session,
    private val analytics: AnalyticsService,
) : MavericksViewModel<BaseViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<AnalyticsAccountDataViewModel, BaseViewState> {
        override fun create(initialState: BaseViewState): AnalyticsAccountDataViewModel
    }

    companion object : MavericksViewModelFactory<AnalyticsAccountDataViewModel, BaseViewState> by HiltMavericksViewModelFactory(
        AnalyticsAccountDataViewModel::class.java
    )
}
