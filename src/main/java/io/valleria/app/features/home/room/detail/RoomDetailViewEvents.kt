package io.valleria.app.features.home.room.detail

import io.valleria.app.features.call.CallArgs
import io.valleria.chat.api.session.room.model.RoomThresholdContent
import io.valleria.chat.api.session.widgets.model.Widget
import io.valleria.core.base.BaseMarker

/** What the room's view model tells its screen once. */
sealed interface RoomDetailViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable, val showInDialog: Boolean = false) : RoomDetailViewEvents
    data class ActionSuccess(val action: RoomDetailAction) : RoomDetailViewEvents
    data class ActionFailure(val action: RoomDetailAction, val throwable: Throwable) : RoomDetailViewEvents
    data class ShowMessage(val message: String) : RoomDetailViewEvents
    data class ShowWaitingView(val text: String? = null) : RoomDetailViewEvents
    object HideWaitingView : RoomDetailViewEvents

    /** Scroll the timeline to an event. */
    data class NavigateToEvent(val eventId: String, val isFirstUnreadEvent: Boolean = false) : RoomDetailViewEvents

    data class OpenRoom(val roomId: String, val closeCurrentRoom: Boolean = false, val isInviteAccepted: Boolean = false) : RoomDetailViewEvents

    object DisplayEnableIntegrationsWarning : RoomDetailViewEvents
    object OpenIntegrationManager : RoomDetailViewEvents
    object DisplayPromptForIntegrationManager : RoomDetailViewEvents
    data class OpenStickerPicker(val widget: Widget) : RoomDetailViewEvents

    data class OpenWalletAssetVerify(val roomThresholdContent: RoomThresholdContent, val isAutoTrigger: Boolean) : RoomDetailViewEvents
    object DisplayPromptToStopVoiceBroadcast : RoomDetailViewEvents

    /** A call placed from the room: its screen opens. */
    data class OpenCall(val callArgs: CallArgs) : RoomDetailViewEvents

    /** A message that turns visible plays its effect over the timeline; the one playing stops first. */
    data class StartChatEffect(val type: ChatEffect) : RoomDetailViewEvents
    object StopChatEffects : RoomDetailViewEvents
}
