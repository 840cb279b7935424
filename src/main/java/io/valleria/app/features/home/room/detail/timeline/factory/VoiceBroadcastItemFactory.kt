package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.auth.api.session.Session
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder

/** The items of voice broadcasts: the one being recorded, or one to listen to. */
class VoiceBroadcastItemFactory(
    private val session: Session,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val colorProvider: ColorProvider,
    private val drawableProvider: DrawableProvider,
    private val errorFormatter: ErrorFormatter,
    private val voiceBroadcastRecorder: VoiceBroadcastRecorder?,
    private val voiceBroadcastPlayer: VoiceBroadcastPlayer,
    private val playbackTracker: VoiceBroadcastPlaybackTracker,
    private val noticeItemFactory: NoticeItemFactory,
    private val matrixItemAliasProvider: MatrixItemAliasProvider,
)
