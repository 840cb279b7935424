/*
 * Holds the home tab bar's state for NewHomeDetailFragment. The space badge comes from the flow of
 * GetSpacesNotificationBadgeStateUseCase, and each value replaces the badge in the state. The
 * bar's visibility changes only through ShowBottomBar.
 */
package io.valleria.app.features.home

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Keeps the tab bar's visibility and the space tab's badge. */
class NewHomeDetailViewModel @AssistedInject constructor(
    @Assisted initialState: NewHomeDetailViewState,
    private val getSpacesNotificationBadgeStateUseCase: GetSpacesNotificationBadgeStateUseCase,
) : EventViewModel<NewHomeDetailViewState, NewHomeDetailAction, BaseMarker>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<NewHomeDetailViewModel, NewHomeDetailViewState> {
        override fun create(initialState: NewHomeDetailViewState): NewHomeDetailViewModel
    }

    companion object : MavericksViewModelFactory<NewHomeDetailViewModel, NewHomeDetailViewState> by HiltMavericksViewModelFactory(
        NewHomeDetailViewModel::class.java
    )

    init {
        /**
         * Collected in viewModelScope from the moment the view model is made until it is cleared,
         * so the badge follows the flow even while no fragment observes it.
         */
        getSpacesNotificationBadgeStateUseCase.execute()
            .onEach { setState { copy(spacesNotificationCounterBadgeState = it) } }
            .launchIn(viewModelScope)
    }

    override fun handle(action: NewHomeDetailAction) {
        when (action) {
            is NewHomeDetailAction.ShowBottomBar -> setState { copy(showBottomBar = action.show) }
        }
    }
}
