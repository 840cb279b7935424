/*
 * Base view model that sends every view marker into one overridable handle method, which does
 * nothing unless a subclass overrides it.
 */
package app.sheet

import com.airbnb.mvrx.MavericksState
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.BaseMarkerImpl
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker

abstract class ActionViewModel(initialState: MavericksState) : EventViewModel<MavericksState, ViewMarker, BaseMarker>(initialState) {
    open fun handle(action: BaseMarkerImpl) {}

    override fun handle(marker: ViewMarker) {
        // A marker that is not a BaseMarkerImpl throws ClassCastException here.
        handle(marker as BaseMarkerImpl)
    }
}
