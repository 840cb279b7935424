/*
 * Deletes a room widget through the widget service and then removes it from the loaded widget
 * list. While the deletion runs, a Jitsi widget shows progress through the Jitsi loading flag and
 * any other widget through a waiting view.
 */
package io.valleria.app.features.home.room.detail

import com.airbnb.mvrx.Success
import app.resources.ResourceIds

private suspend fun TimelineViewModel.handleDeleteWidgetAction(isJitsiWidget: Boolean, widgetId: String) {
    try {
        if (isJitsiWidget) {
            setState { copy(jitsiState = jitsiState.copy(isLoading = true)) }
        } else {
            _viewEvents.post(RoomDetailViewEvents.ShowWaitingView())
        }

        // If deletion throws, the list update below is skipped and only a generic failure message
        // is shown.
        session.widgetService().deleteRoomWidget(initialState.roomId, widgetId)

        // Drop the deleted widget from the loaded widget list, if any
        setState {
            copy(
                activeRoomWidgets = activeRoomWidgets.let { widgets ->
                    if (widgets is Success) {
                        Success(widgets().filter { widget -> widget.widgetId != widgetId })
                    } else {
                        widgets
                    }
                }
            )
        }
    } catch (throwable: Throwable) {
        _viewEvents.post(RoomDetailViewEvents.ShowMessage(stringProvider.getString(ResourceIds.widgetDeleteFailed)))
    } finally {
        // Runs after success and failure alike, so the loading flag or waiting view set at the
        // start is always cleared.
        if (isJitsiWidget) {
            setState { copy(jitsiState = jitsiState.copy(isLoading = false)) }
        } else {
            _viewEvents.post(RoomDetailViewEvents.HideWaitingView)
        }
    }
}
