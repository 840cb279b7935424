/*
 * Decides, when created, whether a room widget may load, and keeps that in WidgetViewState. init
 * looks the widget up in the room's state, then among the sticker picker widgets, and keeps it
 * only if active. A missing widget posts Close with a not-found message. A widget the user added,
 * or whose event is already allowed, opens; any other posts AskPermission, and OnPermissionResult
 * later opens it or closes the screen. Opening only sets url, which the fragment loads.
 */
package io.valleria.app.features.widgets

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.widgets.model.Widget
import io.valleria.chat.api.session.widgets.model.WidgetType
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch

/** The room widget on screen, and whether the user let it load ([url] is set once allowed). */
data class WidgetViewState(
    val roomId: String,
    val widgetId: String,
    val widget: Async<Widget> = Uninitialized,
    val url: String? = null,
    val rootThreadEventId: String? = null,
) : MavericksState {
    /**
     * Builds the initial state from the WidgetArgs that Mavericks hands over.
     */
    constructor(args: WidgetArgs) : this(roomId = args.roomId, widgetId = args.widgetId, rootThreadEventId = args.rootThreadEventId)
}

sealed class WidgetAction : ViewMarker {
    /** The user answered the permission sheet. */
    data class OnPermissionResult(val allowed: Boolean) : WidgetAction()
}

sealed class WidgetViewEvents : BaseMarker {
    /** A widget added by someone else that the user hasn't answered for yet. */
    data class AskPermission(val roomId: String, val widgetId: String) : WidgetViewEvents()
    /**
     * A null message closes without a toast.
     */
    data class Close(val message: String?) : WidgetViewEvents()
}

/** Loads the widget from the room's state (or the user's sticker picker) and opens it once it is the user's own or allowed. */
class WidgetViewModel(
    initialState: WidgetViewState,
    widgetPostAPIHandlerFactory: WidgetPostAPIHandler.Factory,
    private val stringProvider: StringProvider,
    private val session: Session,
) : EventViewModel<WidgetViewState, WidgetAction, WidgetViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<WidgetViewModel, WidgetViewState> {
        override fun create(initialState: WidgetViewState): WidgetViewModel
    }

    companion object : MavericksViewModelFactory<WidgetViewModel, WidgetViewState> by HiltMavericksViewModelFactory(WidgetViewModel::class.java)

    /**
     * Created for this room, so the sticker it sends goes there; the fragment exposes this same
     * instance to the page.
     */
    val widgetPostAPIHandler = widgetPostAPIHandlerFactory.create(initialState.roomId)

    init {
        /**
         * onDone can be called on the JavaScript bridge's thread; launching in viewModelScope
         * posts Close from the view model's scope instead.
         */
        widgetPostAPIHandler.onDone = { viewModelScope.launch { _viewEvents.post(WidgetViewEvents.Close(null)) } }
        widgetPostAPIHandler.rootThreadEventId = initialState.rootThreadEventId
        /**
         * Room state first, then the sticker picker widgets matched by id; an inactive widget
         * counts as not found.
         */
        val widget = (session.widgetService().getRoomWidget(initialState.roomId, initialState.widgetId)
            ?: session.widgetService().getWidgets(WidgetType.StickerPicker.values()).find { it.widgetId == initialState.widgetId })?.takeIf { it.isActive }
        if (widget == null) {
            val message = stringProvider.getString(R.string.widget_not_found)
            // The Fail carries the message, so the fragment's error text shows it.
            setState { copy(widget = Fail(IllegalStateException(message))) }
            _viewEvents.post(WidgetViewEvents.Close(message))
        } else {
            setState { copy(widget = Success(widget)) }
            // An event without an id has no stored permission, so then only a widget the user
            // added opens.
            val allowed = widget.isAddedByMe || widget.event.eventId?.let { session.widgetService().isWidgetAllowed(it) } == true
            if (allowed) open(widget) else _viewEvents.post(WidgetViewEvents.AskPermission(initialState.roomId, initialState.widgetId))
        }
    }

    override fun handle(action: WidgetAction) {
        when (action) {
            is WidgetAction.OnPermissionResult -> withState { state ->
                val widget = state.widget() ?: return@withState
                // Ignored while no widget is loaded; a refusal closes without a message.
                if (action.allowed) open(widget) else _viewEvents.post(WidgetViewEvents.Close(null))
            }
        }
    }

    /**
     * The URL from the widget's content is used as it is.
     */
    private fun open(widget: Widget) = setState { copy(url = widget.widgetContent.url) }
}
