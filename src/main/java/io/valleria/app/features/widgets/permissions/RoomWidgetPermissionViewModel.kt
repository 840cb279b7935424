/*
 * Loads a room widget and its sender's display name once, and saves the user's allow or block
 * choice for the widget's event. Both actions go through answer, which sets answer to Loading and
 * saves the choice. On success it sets Success and posts Answered. A failure sets Fail and posts
 * nothing, so the sheet stays open.
 */
package io.valleria.app.features.widgets.permissions

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.widgets.model.Widget
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in the sheet's arguments.
 */
@Parcelize
data class RoomWidgetPermissionArgs(val roomId: String, val widgetId: String) : Parcelable

/** The widget asking to load, who added it, and how recording the user's answer went. */
data class RoomWidgetPermissionViewState(
    val roomId: String,
    val widgetId: String,
    val widget: Widget? = null,
    val senderName: String? = null,
    val answer: Async<Boolean> = Uninitialized,
) : MavericksState {
    /**
     * Builds the initial state from the arguments Mavericks hands over.
     */
    constructor(args: RoomWidgetPermissionArgs) : this(roomId = args.roomId, widgetId = args.widgetId)
}

sealed class RoomWidgetPermissionActions : ViewMarker {
    object AllowWidget : RoomWidgetPermissionActions()
    object BlockWidget : RoomWidgetPermissionActions()
}

sealed class RoomWidgetPermissionViewEvents : BaseMarker {
    data class Answered(val allowed: Boolean) : RoomWidgetPermissionViewEvents()
}

/** Grants or revokes the user's permission for a room widget that someone else added. */
class RoomWidgetPermissionViewModel(
    initialState: RoomWidgetPermissionViewState,
    private val session: Session,
) : EventViewModel<RoomWidgetPermissionViewState, RoomWidgetPermissionActions, RoomWidgetPermissionViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> {
        override fun create(initialState: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel
    }

    companion object : MavericksViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> by HiltMavericksViewModelFactory(
        RoomWidgetPermissionViewModel::class.java
    )

    init {
        /**
         * Read once at creation; a widget not found leaves widget and senderName null.
         */
        val widget = session.widgetService().getRoomWidget(initialState.roomId, initialState.widgetId)
        /**
         * The sender's display name as a member of this room, falling back to the raw sender id.
         */
        val senderName = widget?.event?.senderId?.let { session.roomService.getRoomMember(it, initialState.roomId)?.displayName ?: it }
        setState { copy(widget = widget, senderName = senderName) }
    }

    override fun handle(action: RoomWidgetPermissionActions) {
        when (action) {
            RoomWidgetPermissionActions.AllowWidget -> answer(true)
            RoomWidgetPermissionActions.BlockWidget -> answer(false)
        }
    }

    /**
     * Without a widget event id nothing is saved and the state stays as it is.
     */
    private fun answer(allowed: Boolean) = withState { state ->
        val eventId = state.widget?.event?.eventId ?: return@withState
        // Loading disables the sheet's buttons until the save ends.
        setState { copy(answer = Loading()) }
        viewModelScope.launch {
            try {
                session.widgetService().setWidgetAllowed(eventId, allowed)
                setState { copy(answer = Success(allowed)) }
                // Answered follows only a successful save, so the host never hears an answer that
                // wasn't stored.
                _viewEvents.post(RoomWidgetPermissionViewEvents.Answered(allowed))
            } catch (failure: Throwable) {
                // The failure is kept for the footer; the user may tap again.
                setState { copy(answer = Fail(failure)) }
            }
        }
    }
}
