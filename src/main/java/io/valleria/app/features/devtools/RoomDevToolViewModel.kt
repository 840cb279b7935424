/*
 * Drives the room dev tools from one state shared by every page. That state holds the page shown,
 * the room's state events kept live from the room, the state event being edited with its content
 * as text, and the draft of a custom event. Most actions only change the mode or the stored text.
 * The two send actions parse the text as a JSON object, send it in a coroutine and report success
 * or failure through view events, leaving the page open on failure. Back presses step back one
 * page, and on the root page they end with Dismiss.
 */
package io.valleria.app.features.devtools

import android.os.Parcelable
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.squareup.moshi.Types
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.events.model.Event
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Carried in the activity's intent under Mavericks.KEY_ARG.
 */
@Parcelize
data class RoomDevToolArgs(val roomId: String) : Parcelable

/** Where the dev tools stand: the page shown, the room's state events, the event or form being edited. */
data class RoomDevToolViewState(
        val roomId: String = "",
        val displayMode: Mode = Mode.Root,
        val stateEvents: List<Event> = emptyList(),
        val selectedEvent: Event? = null,
        val editedContent: String? = null,
        val sendEventDraft: SendEventDraft? = null
) : MavericksState {
    /**
     * Mavericks uses this to build the first state from the intent's RoomDevToolArgs.
     */
    constructor(args: RoomDevToolArgs) : this(roomId = args.roomId)

    /**
     * Each mode maps to one page in RoomDevToolActivity.
     */
    enum class Mode { Root, StateEventList, EditEventContent, SendEventForm }

    /**
     * isStateEvent decides whether the form shows a state key and which send call is used; the
     * other fields hold the raw text as typed.
     */
    data class SendEventDraft(val isStateEvent: Boolean, val type: String? = null, val stateKey: String? = null, val content: String? = null)
}

sealed interface RoomDevToolAction : ViewMarker {
    object ExploreRoomState : RoomDevToolAction
    data class SelectStateEvent(val event: Event) : RoomDevToolAction
    data class UpdateContentText(val contentJson: String) : RoomDevToolAction
    object CommitEditedEvent : RoomDevToolAction
    data class SendCustomEvent(val isStateEvent: Boolean) : RoomDevToolAction
    data class CustomEventTypeChange(val type: String) : RoomDevToolAction
    data class CustomEventStateKeyChange(val stateKey: String) : RoomDevToolAction
    data class CustomEventContentChange(val content: String) : RoomDevToolAction
    object SendCustomEventDraft : RoomDevToolAction
    object OnBackPressed : RoomDevToolAction
}

/**
 * Dismiss finishes the activity, ShowMessage becomes a toast and ShowAlertMessage a dialog.
 */
sealed interface RoomDevToolViewEvents : BaseMarker {
    object Dismiss : RoomDevToolViewEvents
    data class ShowMessage(val message: String) : RoomDevToolViewEvents
    data class ShowAlertMessage(val message: String) : RoomDevToolViewEvents
}

/**
 * The room's dev tools: lists its current state events, sends an edited state event back, and
 * sends a custom event or state event typed in as JSON.
 */
class RoomDevToolViewModel(
        initialState: RoomDevToolViewState,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val session: Session
) : EventViewModel<RoomDevToolViewState, RoomDevToolAction, RoomDevToolViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomDevToolViewModel, RoomDevToolViewState> {
        override fun create(initialState: RoomDevToolViewState): RoomDevToolViewModel
    }

    companion object : MavericksViewModelFactory<RoomDevToolViewModel, RoomDevToolViewState> by HiltMavericksViewModelFactory(
            RoomDevToolViewModel::class.java
    )

    /**
     * Throws when the session has no room with this id, so the view model only exists for a known
     * room.
     */
    private val room = session.roomService.get(initialState.roomId)!!

    /**
     * One adapter both prints the selected content for editing and parses the typed text back into
     * a map.
     */
    private val jsonAdapter = MoshiProvider.providesMoshi()
            .adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    init {
        // Every emission of the live state events replaces stateEvents, sorted by type and then
        // state key, with null keys first. Example: (b, k1), (a, k2), (a, k1) sort as (a, k1), (a,
        // k2), (b, k1).
        room.callState.getAllStateEventsLive().asFlow().setOnEach { copy(stateEvents = it.sortedWith(compareBy({ event -> event.type }, { event -> event.stateKey }))) }
    }

    override fun handle(action: RoomDevToolAction) {
        when (action) {
            RoomDevToolAction.ExploreRoomState -> setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList) }
            is RoomDevToolAction.SelectStateEvent -> setState {
                // The content is shown as JSON indented by two spaces; an event with no content
                // starts as {}.
                copy(displayMode = RoomDevToolViewState.Mode.EditEventContent, selectedEvent = action.event,
                        editedContent = jsonAdapter.indent("  ").toJson(action.event.content.orEmpty()))
            }
            is RoomDevToolAction.UpdateContentText -> setState { copy(editedContent = action.contentJson) }
            RoomDevToolAction.CommitEditedEvent -> commitEditedEvent()
            is RoomDevToolAction.SendCustomEvent -> setState {
                copy(displayMode = RoomDevToolViewState.Mode.SendEventForm, sendEventDraft = RoomDevToolViewState.SendEventDraft(action.isStateEvent))
            }
            is RoomDevToolAction.CustomEventTypeChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(type = action.type)) }
            is RoomDevToolAction.CustomEventStateKeyChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(stateKey = action.stateKey)) }
            is RoomDevToolAction.CustomEventContentChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(content = action.content)) }
            RoomDevToolAction.SendCustomEventDraft -> sendCustomEvent()
            RoomDevToolAction.OnBackPressed -> onBackPressed()
        }
    }

    /**
     * On the root page it posts Dismiss. The edit page returns to the list and drops the
     * selection. The list and the form return to the root, dropping any draft.
     */
    private fun onBackPressed() = withState { state ->
        when (state.displayMode) {
            RoomDevToolViewState.Mode.Root -> _viewEvents.post(RoomDevToolViewEvents.Dismiss)
            RoomDevToolViewState.Mode.EditEventContent -> setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList, selectedEvent = null) }
            else -> setState { copy(displayMode = RoomDevToolViewState.Mode.Root, sendEventDraft = null) }
        }
    }

    /** The JSON object typed in, or null (and an alert) when it isn't one. */
    private fun parseContent(json: String?): Map<String, Any>? =
            runCatching { jsonAdapter.fromJson(json.orEmpty()) }.getOrNull()
                    ?: null.also { _viewEvents.post(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_malformed_event))) }

    /**
     * Needs a selected event; without one the commit does nothing.
     */
    private fun commitEditedEvent() = withState { state ->
        val event = state.selectedEvent ?: return@withState
        // parseContent has already shown the alert when this returns; empty text, the literal
        // null, an array or a bare value never get past it.
        val content = parseContent(state.editedContent) ?: return@withState
        viewModelScope.launch {
            try {
                // Reuses the selected event's type and state key, so only the content changes; a
                // missing type or key is sent as an empty string.
                room.callState.sendStateEvent(event.type.orEmpty(), event.stateKey.orEmpty(), content)
                _viewEvents.post(RoomDevToolViewEvents.ShowMessage(stringProvider.getString(R.string.dev_tools_success_state_event)))
                // Returns to the list only after a successful send; on failure the edit page
                // stays, with the text as typed.
                setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList, selectedEvent = null) }
            } catch (failure: Throwable) {
                _viewEvents.post(RoomDevToolViewEvents.ShowAlertMessage(errorFormatter.toHumanReadable(failure)))
            }
        }
    }

    private fun sendCustomEvent() = withState { state ->
        val draft = state.sendEventDraft ?: return@withState
        // The type is trimmed before it is checked and sent; the state key and content are not.
        // Example: a type of two spaces trims to empty and shows the no-type alert.
        val type = draft.type?.trim()
        if (type.isNullOrEmpty()) {
            _viewEvents.post(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_no_type)))
            return@withState
        }
        val content = parseContent(draft.content) ?: return@withState
        viewModelScope.launch {
            try {
                if (draft.isStateEvent) {
                    // A state event without a state key is sent with an empty key.
                    room.callState.sendStateEvent(type, draft.stateKey.orEmpty(), content)
                } else {
                    room.read.sendEvent(type, content)
                }
                _viewEvents.post(RoomDevToolViewEvents.ShowMessage(stringProvider.getString(R.string.dev_tools_success_event)))
                // The draft is dropped only after success, so a failed send keeps the form filled
                // for another try.
                setState { copy(displayMode = RoomDevToolViewState.Mode.Root, sendEventDraft = null) }
            } catch (failure: Throwable) {
                _viewEvents.post(RoomDevToolViewEvents.ShowAlertMessage(errorFormatter.toHumanReadable(failure)))
            }
        }
    }
}
