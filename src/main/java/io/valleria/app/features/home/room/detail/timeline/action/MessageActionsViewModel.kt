/*
 * Builds the state of a message's action sheet once, when the view model is created. It looks the
 * event up in the room's live timeline and works out the user's permissions from the room's
 * power-levels state. It then fills in the sender name, preview text, quick reactions and the
 * ordered action list. If the room or the event is not found, the initial state is kept unchanged.
 * Nothing is reloaded afterwards and handle ignores every action, so the state is a snapshot.
 */
package io.valleria.app.features.home.room.detail.timeline.action

import app.pill.EventHtmlRenderer
import app.pill.HtmlNormalizer
import app.pill.PillSpanProcessor
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.Lazy
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.timeline.format.EventFormatter
import io.valleria.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/** What the user does in a message's action sheet. */
sealed interface MessageActionsAction : ViewMarker {
    data class ToggleReaction(val reaction: String) : MessageActionsAction
}

/** The action sheet tells nothing once; the chosen action goes through the shared view model. */
sealed interface MessageActionsViewEvents : BaseMarker

/**
 * The view model of a message's action sheet: reads the message, what the user may do in the room
 * (power levels), and lists the actions that apply to this message.
 */
class MessageActionsViewModel(
    initialState: MessageActionState,
    private val eventHtmlRenderer: Lazy<EventHtmlRenderer>,
    private val htmlCompressor: HtmlNormalizer,
    private val session: Session,
    private val noticeEventFormatter: EventFormatter,
    private val errorFormatter: ErrorFormatter,
    private val stringProvider: StringProvider,
    private val pillsPostProcessorFactory: PillSpanProcessor.PillProcessorFactory,
    private val vectorPreferences: VectorPreferences,
    private val checkIfCanReplyEventUseCase: CheckIfCanReplyEventUseCase,
    private val checkIfCanRedactEventUseCase: CheckIfCanRedactEventUseCase,
) : EventViewModel<MessageActionState, MessageActionsAction, MessageActionsViewEvents>(initialState) {

    /**
     * This is null when the session knows no room with this id. Every lookup below then yields
     * nothing, and the state stays as given.
     */
    private val room: RoomSession? = session.roomService.get(initialState.roomId)
    private val isFromThreadTimeline = initialState.isFromThreadTimeline

    init {
        val event = room?.getLiveState()?.getTimelineEvent(initialState.eventId)
        if (event != null) {
            // Permissions are read once, before setState, so the quick reactions and actionsFor
            // both see the same values.
            val permissions = actionPermissions()
            setState {
                // senderName falls back to the user id when the display name is null or blank.
                // messageBody uses ownBodyOf when the event has message content, else the
                // formatted notice, else an empty string.
                copy(
                    timelineEvent = Success(event),
                    senderName = event.senderInfo.displayName?.takeIf { it.isNotBlank() } ?: event.senderInfo.userId,
                    messageBody = event.getLastMessageContent()?.let { ProcessBodyOfReplyToEventUseCase.ownBodyOf(event) } ?: noticeEventFormatter.format(event, false) ?: "",
                    actionPermissions = permissions,
                    quickStates = if (permissions.canReact && event.root.sendState.isSent() && !event.root.isRedacted()) {
                        // Makes one ToggleState per quick reaction, in QUICK_REACTIONS order. A
                        // reaction is marked when the reactions summary has an entry with that key
                        // added by the user. A missing summary leaves all eight unmarked.
                        QUICK_REACTIONS.map { reaction ->
                            ToggleState(reaction, event.annotations?.reactionsSummary?.any { it.key == reaction && it.addedByMe } == true)
                        }
                    } else {
                        // There is no reactions row when the user may not react, the message is
                        // not yet sent, or it is redacted.
                        emptyList()
                    },
                    actions = actionsFor(event, permissions),
                )
            }
        }
    }

    /**
     * Actions from the sheet are ignored, so the state never changes after init.
     */
    override fun handle(action: MessageActionsAction) = Unit

    /** What the user's power level lets them do in the room: send, react, delete the messages of others. */
    @Suppress("UNCHECKED_CAST")
    private fun actionPermissions(): ActionPermissions {
        // The power-levels state event is looked up with an empty state key. If it is missing, the
        // user may send and react but not redact.
        val content = room?.getCallState()?.getStateEvent("m.room.power_levels", QueryStringValue.IsEmpty)?.getClearContent()
            ?: return ActionPermissions(canSendMessage = true, canReact = true, canRedact = false)
        val users = content["users"] as? Map<String, Any>
        // The user's level is their entry under users, else users_default, else 0. For example,
        // users = {me: 50} gives 50, and no entry with users_default 10 gives 10.
        val myLevel = (users?.get(session.myUserId) as? Number ?: content["users_default"] as? Number)?.toInt() ?: 0
        val events = content["events"] as? Map<String, Any>
        // The level needed for an event type is its entry under events, else events_default, else
        // 0. With events_default 0 and no override, a member at level 0 may send messages and
        // react.
        fun levelFor(eventType: String) = (events?.get(eventType) as? Number ?: content["events_default"] as? Number)?.toInt() ?: 0
        // Redacting needs the "redact" level, which is 50 when the content has none. So with no
        // redact key, a user at level 0 gets canRedact false.
        return ActionPermissions(
            canSendMessage = myLevel >= levelFor("m.room.message"),
            canReact = myLevel >= levelFor("m.reaction"),
            canRedact = myLevel >= ((content["redact"] as? Number)?.toInt() ?: 50),
        )
    }

    /**
     * Builds the sheet's actions in display order, from the event's send state, its content type,
     * whether the user sent it, and the permissions.
     */
    private fun actionsFor(event: TimelineEvent, permissions: ActionPermissions): List<EventSharedAction> {
        val eventId = event.eventId
        val root = event.root
        val content = event.getLastMessageContent()
        val isMine = root.senderId == session.myUserId
        // A message that failed to send offers only Resend and Remove, in that order, and the rest
        // of the list is skipped.
        if (root.sendState.hasFailed()) {
            return listOf(EventSharedAction.Resend(eventId), EventSharedAction.Remove(eventId))
        }
        return buildList {
            // A redacted message skips this block and keeps only the view and report actions
            // below.
            if (!root.isRedacted()) {
                // AddReaction needs react permission and a sent message.
                if (permissions.canReact && root.sendState.isSent()) add(EventSharedAction.AddReaction(eventId))
                // Beyond the message being sent, CheckIfCanReplyEventUseCase decides whether a
                // reply is allowed, using the same permissions.
                if (root.sendState.isSent() && checkIfCanReplyEventUseCase.execute(event, content, permissions)) add(EventSharedAction.Reply(eventId))
                if (canReplyInThread(event, content, permissions)) add(EventSharedAction.ReplyInThread(eventId))
                // Edit is offered only for the user's own sent messages of a type in
                // EDITABLE_TYPES.
                if (isMine && root.sendState.isSent() && content?.msgType in EDITABLE_TYPES) add(EventSharedAction.Edit(eventId))
                // Quote, Copy and Share are offered for any message of those types, whoever sent
                // it. Copy and Share carry the text given by ownBodyOf.
                if (content?.msgType in EDITABLE_TYPES) {
                    add(EventSharedAction.Quote(eventId))
                    add(EventSharedAction.Copy(eventId, ProcessBodyOfReplyToEventUseCase.ownBodyOf(event)))
                    add(EventSharedAction.Share(eventId, ProcessBodyOfReplyToEventUseCase.ownBodyOf(event)))
                }
                // CheckIfCanRedactEventUseCase decides Redact, given the power-level permissions.
                if (checkIfCanRedactEventUseCase.execute(event, permissions)) add(EventSharedAction.Redact(eventId))
            }
            // ViewReactions needs at least one entry in the reactions summary. ViewEditHistory
            // needs an edit summary to exist.
            if (event.annotations?.reactionsSummary?.isNotEmpty() == true) add(EventSharedAction.ViewReactions(eventId))
            if (event.annotations?.editSummary != null) add(EventSharedAction.ViewEditHistory(eventId))
            // On this path View source is always offered, redacted messages included.
            add(EventSharedAction.ViewSource(sourceOf(event)))
            // Reporting is offered only for sent messages from other people.
            if (!isMine && root.sendState.isSent()) add(EventSharedAction.ReportContent(eventId, root.senderId))
        }
    }

    /** A sent message of the main timeline that is not itself in a thread starts one, when threads are on. */
    @Suppress("UNCHECKED_CAST")
    private fun canReplyInThread(event: TimelineEvent, content: app.message.MessageContent?, permissions: ActionPermissions): Boolean {
        // The relation is read from the clear content. A message whose rel_type is m.thread cannot
        // start another thread, while a message with no relation passes this check.
        val relation = event.root.getClearContent()?.get("m.relates_to") as? Map<String, Any?>
        // Every condition must hold: the sheet was opened from the main timeline, threads are
        // enabled in settings, the message is sent and of a type in EDITABLE_TYPES, and the user
        // may send messages.
        return !isFromThreadTimeline && vectorPreferences.areThreadMessagesEnabled() && event.root.sendState.isSent() &&
            relation?.get("rel_type") != "m.thread" && content?.msgType in EDITABLE_TYPES && permissions.canSendMessage
    }

    /**
     * Serialises the event's root to JSON indented by two spaces with a Moshi adapter. The result
     * is passed to the ViewSource action.
     */
    private fun sourceOf(event: TimelineEvent): String =
        MoshiProvider.providesMoshi().adapter(io.valleria.chat.api.session.events.model.Event::class.java).indent("  ").toJson(event.root)

    interface Factory : AssistedViewModelFactory<MessageActionsViewModel, MessageActionState>

    companion object : MavericksViewModelFactory<MessageActionsViewModel, MessageActionState> by HiltMavericksViewModelFactory(MessageActionsViewModel::class.java) {
        // This order is the order of buttons in the reaction row.
        val QUICK_REACTIONS = listOf("👍", "👎", "😄", "🎉", "😕", "❤️", "🚀", "👀")
        // The message types that edit, quote, copy, share and reply in thread are limited to.
        private val EDITABLE_TYPES = setOf("m.text", "m.emote", "m.notice")
    }
}
