/*
 * Lists the reactions to one message once, when the view model is created. The target event is
 * looked up in the room's live timeline; each reaction summary's source events are then looked up
 * in the same timeline. The found reactions are turned into rows with the summary's key, sender
 * and formatted time. The result is set as Success, and no later change of the room updates it.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind

/** One reaction to a message: its key, who reacted and when. */
data class ReactionInfo(
    val eventId: String,
    val reactionKey: String,
    val authorId: String,
    val authorName: String?,
    val timestamp: String?,
)

/** The reactions to a message, each with who reacted. */
data class DisplayReactionsViewState(
    val eventId: String,
    val roomId: String,
    val mapReactionKeyToMemberList: Async<List<ReactionInfo>> = Uninitialized,
) : MavericksState {
    /**
     * Builds the first state from the fragment's arguments; the reactions start Uninitialized.
     */
    constructor(args: TimelineEventFragmentArgs) : this(args.eventId, args.roomId)
}

/** Lists who reacted to a message of the room with what, from the reaction events the room holds. */
class ViewReactionsViewModel(
    initialState: DisplayReactionsViewState,
    private val session: Session,
    private val dateFormatter: DateFormatter,
) : EventViewModel<DisplayReactionsViewState, ViewMarker, BaseMarker>(initialState) {

    init {
        // An unknown room gives a null timeline, which leads to an empty list.
        val timeline = session.roomService.get(initialState.roomId)?.getLiveState()
        // A missing event, or one without reactions, gives no summaries.
        val summaries = timeline?.getTimelineEvent(initialState.eventId)?.annotations?.reactionsSummary.orEmpty()
        // Source events not found in the timeline are dropped, so a key with three source events,
        // two of them present, gives two rows. A null sender becomes an empty author id.
        val reactions = summaries.flatMap { summary ->
            summary.sourceEvents.mapNotNull { timeline?.getTimelineEvent(it) }.map { reaction ->
                ReactionInfo(
                    eventId = reaction.eventId,
                    reactionKey = summary.key,
                    authorId = reaction.root.senderId.orEmpty(),
                    authorName = reaction.senderInfo.displayName,
                    timestamp = dateFormatter.format(reaction.root.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME),
                )
            }
        }
        // Success is set even when the list is empty, so the sheet shows no rows rather than
        // waiting.
        setState { copy(mapReactionKeyToMemberList = Success(reactions)) }
    }

    /**
     * No action is handled.
     */
    override fun handle(action: ViewMarker) = Unit

    interface Factory : AssistedViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState>

    companion object : MavericksViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState> by HiltMavericksViewModelFactory(ViewReactionsViewModel::class.java)
}
