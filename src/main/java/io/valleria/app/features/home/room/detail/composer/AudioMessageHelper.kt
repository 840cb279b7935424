package io.valleria.app.features.home.room.detail.composer

import android.content.Context
import io.valleria.core.resources.BuildMeta
import io.valleria.core.voice.VoiceRecorder2
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker

/** Records voice messages and plays them back. */
class AudioMessageHelper(
    private val context: Context,
    private val playbackTracker: VoiceBroadcastPlaybackTracker,
    private val buildMeta: BuildMeta,
    private val voiceRecorder: VoiceRecorder2,
)
