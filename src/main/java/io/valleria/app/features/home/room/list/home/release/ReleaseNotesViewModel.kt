package io.valleria.app.features.home.room.list.home.release

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.BaseViewState
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker

sealed interface ReleaseNotesAction : ViewMarker {
    /** The carousel shows page [index] of [pageCount]. */
    data class PageSelected(val index: Int, val pageCount: Int) : ReleaseNotesAction

    /** Next: the following page, or the end of the notes on the last one. */
    data object NextPressed : ReleaseNotesAction

    data object ClosePressed : ReleaseNotesAction
}

sealed interface ReleaseNotesViewEvents : BaseMarker {
    data class SelectPage(val index: Int) : ReleaseNotesViewEvents

    /** The user is through with the notes. */
    data object Close : ReleaseNotesViewEvents
}

/** Pages through the release notes: Next goes on to the following page, and on the last one closes them. */
class ReleaseNotesViewModel(
    initialState: BaseViewState,
) : EventViewModel<BaseViewState, ReleaseNotesAction, ReleaseNotesViewEvents>(initialState) {

    private var selectedPage = 0
    private var pageCount = 0

    override fun handle(action: ReleaseNotesAction) {
        when (action) {
            is ReleaseNotesAction.PageSelected -> {
                selectedPage = action.index
                pageCount = action.pageCount
            }
            ReleaseNotesAction.NextPressed -> _viewEvents.post(
                if (selectedPage + 1 < pageCount) ReleaseNotesViewEvents.SelectPage(selectedPage + 1) else ReleaseNotesViewEvents.Close
            )
            ReleaseNotesAction.ClosePressed -> _viewEvents.post(ReleaseNotesViewEvents.Close)
        }
    }

    interface Factory : AssistedViewModelFactory<ReleaseNotesViewModel, BaseViewState> {
        override fun create(initialState: BaseViewState): ReleaseNotesViewModel
    }

    companion object : MavericksViewModelFactory<ReleaseNotesViewModel, BaseViewState> by HiltMavericksViewModelFactory(
        ReleaseNotesViewModel::class.java
    )
}
