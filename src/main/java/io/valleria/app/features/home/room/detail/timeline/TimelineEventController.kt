package io.valleria.app.features.home.room.detail.timeline

import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlCallback
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import io.valleria.app.features.home.room.detail.RoomDetailAction
import android.os.Handler
import android.view.View
import app.message.MessageContent
import app.user.User
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory
import io.valleria.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactory
import io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import io.valleria.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import io.valleria.app.features.home.room.detail.timeline.item.BaseEventItem
import io.valleria.app.features.home.room.detail.timeline.item.DaySeparatorItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageInformationData
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptData
import io.valleria.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem_
import io.valleria.app.features.home.room.detail.timeline.item.TypingItem_
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.Component
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.chat.api.session.room.model.message.OnClick
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.settings.VectorPreferences
import io.valleria.lib.core.utils.timer.Clock
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the items of a room's timeline, the newest first (the list is laid out from the bottom):
 * the members typing, then each event the timeline shows with who has read up to it, the read
 * marker under the last event the user has read, and the day each run of events was sent on.
 * Reaching the oldest item asks for the page before it.
 */
class TimelineEventController(
    private val dateFormatter: DateFormatter,
    private val vectorPreferences: VectorPreferences,
    private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
    private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
    private val timelineItemFactory: TimelineItemFactory,
    private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
    private val mergedHeaderItemFactory: MergedHeaderItemFactory,
    private val session: Session,
    private val backgroundHandler: Handler,
    private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
    private val readReceiptsItemFactory: ReadReceiptsItemFactory,
    private val reactionListFactory: ReactionsSummaryFactory,
    private val clock: Clock,
    private val avatarRenderer: AvatarRenderer,
    private val matrixItemAliasProvider: MatrixItemAliasProvider,
) : EpoxyController(backgroundHandler, backgroundHandler) {

    interface Callback : BaseCallback, ReactionPillCallback, AvatarCallback, ReadReceiptsCallback, UrlClickCallback, PreviewUrlCallback {
        fun onLoadMore()
        fun getPreviewUrlRetriever(): PreviewUrlRetriever?
        /** The link of the room's creation item to the room it continues. */
        fun onRoomCreateLinkClicked(url: String)
        fun onEventVisible(event: TimelineEvent)
        fun onImageMessageClicked(messageContent: MessageContent, mediaData: ImageContentRenderer.ImageData, view: View)
        fun onButtonClicked(onClick: OnClick?)
        fun onInlineButtonClicked(informationData: MessageInformationData, component: Component)
        /** An item asks for an action of the room, such as a vote in a poll. */
        fun onTimelineItemAction(itemAction: RoomDetailAction)
        /** The play button of a voice message. */
        fun onVoiceControlButtonClicked(eventId: String, messageAudioContent: MessageAudioContent)
    }

    interface BaseCallback {
        fun onEventCellClicked(informationData: MessageInformationData, messageContent: MessageContent?, view: View)
        fun onEventLongClicked(informationData: MessageInformationData, messageContent: MessageContent?, view: View): Boolean
    }

    interface ReactionPillCallback {
        fun onClickOnReactionPill(informationData: MessageInformationData, reaction: String, on: Boolean)
        fun onLongClickOnReactionPill(informationData: MessageInformationData, reaction: String)
    }

    interface AvatarCallback {
        fun onAvatarClicked(informationData: MessageInformationData)
        fun onMemberNameClicked(informationData: MessageInformationData)
    }

    interface ReadReceiptsCallback {
        fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>)
    }

    interface UrlClickCallback {
        fun onUrlClicked(url: String, title: String): Boolean
        fun onUrlLongClicked(url: String): Boolean
    }

    /** What the items need from the state of the screen besides the events. */
    data class PartialState(
        val highlightedEventId: String? = null,
        val rootThreadEventId: String? = null,
        val isDirect: Boolean = false,
        val readMarkerId: String? = null,
        val typingUsers: List<User> = emptyList(),
        val hasMoreToLoadBackward: Boolean = false,
        val readReceipts: Map<String, List<ReadReceiptData>> = emptyMap(),
        val events: List<TimelineEvent> = emptyList(),
    ) {
        private val eventsById: Map<String, TimelineEvent> by lazy { events.associateBy { it.eventId } }

        fun eventOf(eventId: String): TimelineEvent? = eventsById[eventId]

        fun readReceiptsOf(eventId: String): List<ReadReceiptData> = readReceipts[eventId].orEmpty()

        /** The events that refer to [eventId] ("m.reference" relations, such as the answers to a poll). */
        @Suppress("UNCHECKED_CAST")
        fun referencesOf(eventId: String): List<TimelineEvent> = events.filter { event ->
            val relation = event.root.getClearContent()?.get("m.relates_to") as? Map<String, Any>
            relation?.get("rel_type") == "m.reference" && relation["event_id"] == eventId
        }
    }

    var callback: Callback? = null

    @Volatile
    private var partialState = PartialState()

    /** The merged headers the user expanded, by the id of their oldest event. */
    private val expandedHeaders: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun update(state: PartialState) {
        partialState = state
        requestModelBuild()
    }

    override fun buildModels() {
        val state = partialState
        if (state.typingUsers.isNotEmpty()) {
            TypingItem_()
                .id("typing")
                .avatarRenderer(avatarRenderer)
                .users(state.typingUsers)
                .addTo(this)
        }
        val events = state.events
        val runs = mergedHeaderItemFactory.findRuns(events).associateBy { it.last }
        var index = events.lastIndex
        while (index >= 0) {
            val run = runs[index]
            if (run == null) {
                addEventItems(state, index)
                addDaySeparatorIfNeeded(events, index)
                index--
                continue
            }
            val headerId = events[run.first].eventId
            val expanded = headerId in expandedHeaders || (run.first..run.last).any { events[it].eventId == state.highlightedEventId }
            if (expanded) {
                for (eventIndex in run.last downTo run.first) {
                    addEventItems(state, eventIndex)
                    if (eventIndex != run.first) addDaySeparatorIfNeeded(events, eventIndex)
                }
            } else if (events[run.last].eventId == state.readMarkerId && run.last != events.lastIndex) {
                TimelineReadMarkerItem_().id("read_marker").addTo(this)
            }
            mergedHeaderItemFactory.create(events, run, !expanded, state.highlightedEventId) { collapsed ->
                if (collapsed) expandedHeaders.remove(headerId) else expandedHeaders.add(headerId)
                requestModelBuild()
            }.addTo(this)
            addDaySeparatorIfNeeded(events, run.first)
            index = run.first - 1
        }
        if (state.hasMoreToLoadBackward) {
            io.valleria.app.features.home.room.detail.timeline.item.BlankItem_()
                // One per oldest event: each page that comes binds it anew, and asks for the next while it is in view.
                .id("load_more_${events.firstOrNull()?.eventId}")
                .onBind { _, _, _ -> callback?.onLoadMore() }
                .addTo(this)
        }
    }

    /** The read marker under the event at [index] when it's the last one read, who has read up to it, and its item. */
    private fun addEventItems(state: PartialState, index: Int) {
        val events = state.events
        val event = events[index]
        val params = TimelineItemFactoryParams(event, events.getOrNull(index - 1), events.getOrNull(index + 1), state, callback)
        if (event.eventId == state.readMarkerId && index != events.lastIndex) {
            TimelineReadMarkerItem_().id("read_marker").addTo(this)
        }
        readReceiptsItemFactory.create(event.eventId, state.readReceiptsOf(event.eventId), callback, state.rootThreadEventId != null)
            ?.addTo(this)
        timelineItemFactory.create(params).addTo(this)
    }

    /** The day the event at [index] was sent on, above it when the event before it was sent on another. */
    private fun addDaySeparatorIfNeeded(events: List<TimelineEvent>, index: Int) {
        val event = events[index]
        val prevEvent = events.getOrNull(index - 1)
        if (prevEvent == null || !isSameDay(prevEvent, event)) {
            DaySeparatorItem_()
                .id("day_${event.eventId}")
                .formattedDay(dateFormatter.format(event.root.originServerTs, DateFormatKind.TIMELINE_DAY_DIVIDER))
                .addTo(this)
        }
    }

    /** An event's item comes into view: the screen is told of each event it stands for. */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        (model as? BaseEventItem<*>)?.getEventIds()?.forEach { eventId -> partialState.eventOf(eventId)?.let { callback?.onEventVisible(it) } }
    }

    private fun isSameDay(first: TimelineEvent, second: TimelineEvent): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first.root.originServerTs ?: 0 }
        val b = Calendar.getInstance().apply { timeInMillis = second.root.originServerTs ?: 0 }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
