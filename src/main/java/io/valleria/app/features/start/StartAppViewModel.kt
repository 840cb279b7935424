package io.valleria.app.features.start

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import coroutines.CoroutineDispatchers
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder

/** The state of the app's start; nothing in the tree reads it. */
class StartAppViewState : MavericksState

/**
 * The view model of the app's start, made by the component as its generated factory says. No
 * screen asks for it: MainActivity restores the session itself.
 */
class StartAppViewModel(
    initialState: StartAppViewState,
    private val sessionHolder: ActiveSessionHolder,
    private val dispatchers: CoroutineDispatchers,
) : MavericksViewModel<StartAppViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<StartAppViewModel, StartAppViewState> {
        override fun create(initialState: StartAppViewState): StartAppViewModel
    }

    companion object : MavericksViewModelFactory<StartAppViewModel, StartAppViewState> by HiltMavericksViewModelFactory(
        StartAppViewModel::class.java
    )
}
