package io.valleria.core.base

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * Base of the app's Mavericks view models: the screen hands each user action to [handle], and the
 * view model answers with state changes and with one-off events on [_viewEvents].
 */
abstract class EventViewModel<S : MavericksState, A : ViewMarker, E : BaseMarker>(initialState: S) :
    MavericksViewModel<S>(initialState) {

    @Suppress("PropertyName")
    val _viewEvents = ViewEvents<E>()

    abstract fun handle(action: A)
}
