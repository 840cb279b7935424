/*
 * Routes each voice broadcast action to the model's voiceBroadcastHelper, split into recording and
 * listening controls. Recording actions use the current room id. Starting or resuming a recording
 * first pauses any playback. Only Start reports its result, as ActionSuccess or ActionFailure.
 */
package io.valleria.app.features.home.room.detail

suspend fun handleVoiceBroadcastAction(
    action: RoomDetailAction.VoiceBroadcastAction,
    model: TimelineViewModel,
) {
    when (action) {
        RoomDetailAction.VoiceBroadcastAction.Recording.Start -> {
            model.voiceBroadcastHelper.pausePlayback()
            model.voiceBroadcastHelper.startVoiceBroadcast(model.room.roomId)
                .onSuccess {
                    model._viewEvents.post(RoomDetailViewEvents.ActionSuccess(action))
                }
                .onFailure {
                    model._viewEvents.post(RoomDetailViewEvents.ActionFailure(action, it))
                }
        }

        // Pause and Resume post no view event, whatever the helper returns.
        RoomDetailAction.VoiceBroadcastAction.Recording.Pause -> {
            model.voiceBroadcastHelper.pauseVoiceBroadcast(model.room.roomId)
        }

        RoomDetailAction.VoiceBroadcastAction.Recording.Resume -> {
            model.voiceBroadcastHelper.pausePlayback()
            model.voiceBroadcastHelper.resumeVoiceBroadcast(model.room.roomId)
        }

        RoomDetailAction.VoiceBroadcastAction.Recording.Stop -> {
            // Stop only asks the user to confirm; the recording actually ends on StopConfirmed.
            model._viewEvents.post(RoomDetailViewEvents.DisplayPromptToStopVoiceBroadcast)
        }

        RoomDetailAction.VoiceBroadcastAction.Recording.StopConfirmed -> {
            model.voiceBroadcastHelper.stopVoiceBroadcast(model.room.roomId)
        }

        // The listening Pause and Stop pass no broadcast, unlike PlayOrResume and SeekTo.
        RoomDetailAction.VoiceBroadcastAction.Listening.Pause -> {
            model.voiceBroadcastHelper.pausePlayback()
        }

        is RoomDetailAction.VoiceBroadcastAction.Listening.PlayOrResume -> {
            model.voiceBroadcastHelper.playOrResumePlayback(action.voiceBroadcast)
        }

        is RoomDetailAction.VoiceBroadcastAction.Listening.SeekTo -> {
            // Passes the requested position in milliseconds together with the action's duration.
            model.voiceBroadcastHelper.seekTo(
                action.voiceBroadcast,
                action.positionMillis,
                action.duration
            )
        }

        RoomDetailAction.VoiceBroadcastAction.Listening.Stop -> {
            model.voiceBroadcastHelper.stopPlayback()
        }
    }
}
