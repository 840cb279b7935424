package io.valleria.app.features.settings.devtools

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session

/** The state of the key requests page's own view model: nothing in the tree shows it. */
class KeyRequestViewState : MavericksState

/**
 * The key requests page's view model, that its generated factory makes from the session. The page
 * ([KeyRequestsFragment]) asks for none (its tabs have [KeyRequestListViewModel]), and no line says
 * what it would do, so it holds the session only.
 */
class KeyRequestViewModel(
    initialState: KeyRequestViewState,
    private val session: Session,
) : MavericksViewModel<KeyRequestViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<KeyRequestViewModel, KeyRequestViewState> {
        override fun create(initialState: KeyRequestViewState): KeyRequestViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestViewModel, KeyRequestViewState> by HiltMavericksViewModelFactory(
        KeyRequestViewModel::class.java
    )
}
