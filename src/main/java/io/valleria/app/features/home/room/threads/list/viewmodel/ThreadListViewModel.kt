package io.valleria.app.features.home.room.threads.list.viewmodel

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** What the user does on the thread list. */
sealed interface ThreadListViewActions : ViewMarker

/** The thread list tells nothing once. */
sealed interface ThreadListViewEvents : BaseMarker

/**
 * The view model of a room's thread list: the room's threads, read from its timeline, each with
 * its root message, its latest answer and how many answers it has.
 */
class ThreadListViewModel(
    initialState: ThreadListViewState,
    private val analyticsTracker: AnalyticsTracker,
    private val session: Session,
) : EventViewModel<ThreadListViewState, ThreadListViewActions, ThreadListViewEvents>(initialState) {

    private val room = session.roomService.get(initialState.roomId)

    init {
        room?.getLiveState()?.getTimelineEventsLive()?.asFlow()
            ?.onEach { events -> setState { copy(rootThreadEventList = threadsOf(events)) } }
            ?.launchIn(viewModelScope)
    }

    override fun handle(action: ThreadListViewActions) = Unit

    /** Groups the answers of the timeline under the root they name, newest activity first. */
    private fun threadsOf(events: List<TimelineEvent>): List<ThreadSummary> {
        val byId = events.associateBy { it.eventId }
        return events.filter { !it.root.isRedacted() }
            .groupBy { threadRootOf(it) }
            .mapNotNull { (rootId, answers) ->
                val root = rootId?.let { byId[it] } ?: return@mapNotNull null
                ThreadSummary(
                    root = root,
                    latestEvent = answers.last(),
                    numberOfThreads = answers.size,
                )
            }
            .sortedByDescending { it.latestEvent.displayIndex }
    }

    @Suppress("UNCHECKED_CAST")
    private fun threadRootOf(event: TimelineEvent): String? {
        val relation = event.root.getClearContent()?.get("m.relates_to") as? Map<String, Any?> ?: return null
        return (relation["event_id"] as? String)?.takeIf { relation["rel_type"] == "m.thread" }
    }

    interface Factory : AssistedViewModelFactory<ThreadListViewModel, ThreadListViewState>

    companion object : MavericksViewModelFactory<ThreadListViewModel, ThreadListViewState> by HiltMavericksViewModelFactory(ThreadListViewModel::class.java)
}
