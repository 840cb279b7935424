/*
 * Holds and loads the versions of one edited message. In init, the view model finds the message in
 * the room's live timeline and resolves each event id listed in its edit summary. It then stores
 * the original plus the edits, sorted by server time. The stored result is always Success,
 * possibly an empty list, because nothing is reloaded and handle does nothing.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.events.model.Event
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker

/** The versions of an edited message: the original and each edit. */
data class ViewEditHistoryViewState(
    val eventId: String,
    val roomId: String,
    val editList: Async<List<Event>> = Uninitialized,
) : MavericksState {
    /**
     * Lets the state be built straight from the sheet's fragment arguments.
     */
    constructor(args: TimelineEventFragmentArgs) : this(args.eventId, args.roomId)
}

/** Reads the versions of a message from the room: the message itself and the edits that replace it, newest first. */
class ViewEditHistoryViewModel(
    initialState: ViewEditHistoryViewState,
    private val session: Session,
) : EventViewModel<ViewEditHistoryViewState, ViewMarker, BaseMarker>(initialState) {

    init {
        // A missing room or event gives an empty list, not an error.
        val timeline = session.roomService.get(initialState.roomId)?.getLiveState()
        val event = timeline?.getTimelineEvent(initialState.eventId)
        // Edit ids that the timeline cannot resolve are dropped.
        val edits = event?.annotations?.editSummary?.sourceEvents.orEmpty().mapNotNull { timeline?.getTimelineEvent(it)?.root }
        // Versions with no server time sort as 0, so they go last. For example, times 300, null
        // and 100 come out as 300, 100, null.
        val versions = (listOfNotNull(event?.root) + edits).sortedByDescending { it.originServerTs ?: 0 }
        setState { copy(editList = Success(versions)) }
    }

    override fun handle(action: ViewMarker) = Unit

    interface Factory : AssistedViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState>

    companion object : MavericksViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> by HiltMavericksViewModelFactory(ViewEditHistoryViewModel::class.java)
}
