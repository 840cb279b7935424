/*
 * Creates VoiceBroadcastItemFactory objects for Dagger from ten providers: a Session, avatar
 * sizes, colours, drawables, an ErrorFormatter, a voice broadcast recorder, player and playback
 * tracker, a NoticeItemFactory and a MatrixItemAliasProvider. The constructor and both create
 * overloads only hold the providers. Each get() asks all ten once, in that order, and gives the
 * results to newInstance, whose constructor call is the only place here that builds a
 * VoiceBroadcastItemFactory. No provider value is cached between calls.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.home.MatrixItemAliasProvider;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.auth.api.session.Session;
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer;
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.DrawableProvider;

public final class VoiceBroadcastItemFactory_Factory implements Factory<VoiceBroadcastItemFactory> {
  private final Provider<Session> sessionProvider;

  /**
   * avatarSizeProvider, colorProvider, drawableProvider and matrixItemAliasProvider each hold a
   * Provider of the type they are named after, not that type itself. get() unwraps them.
   */
  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  private final Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider;

  /**
   * The field and parameter are named playbackTracker, while the type is
   * VoiceBroadcastPlaybackTracker. It sits eighth in every signature, after the recorder and the
   * player.
   */
  private final Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<MatrixItemAliasProvider> matrixItemAliasProvider;

  public VoiceBroadcastItemFactory_Factory(Provider<Session> sessionProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<ColorProvider> colorProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    // These are assignments only and no provider is called, so creating this factory needs none of
    // its ten dependencies to be ready.
    this.sessionProvider = sessionProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.colorProvider = colorProvider;
    this.drawableProvider = drawableProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
    this.voiceBroadcastPlayerProvider = voiceBroadcastPlayerProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
  }

  @Override
  public VoiceBroadcastItemFactory get() {
    // Evaluated left to right, from sessionProvider to matrixItemAliasProvider. If one get()
    // throws, the providers after it are skipped and no item factory is built. A second call
    // resolves all ten again and builds another VoiceBroadcastItemFactory, so any sharing of the
    // recorder or player comes only from the providers themselves.
    return newInstance(sessionProvider.get(), avatarSizeProvider.get(), colorProvider.get(), drawableProvider.get(), errorFormatterProvider.get(), voiceBroadcastRecorderProvider.get(), voiceBroadcastPlayerProvider.get(), playbackTrackerProvider.get(), noticeItemFactoryProvider.get(), matrixItemAliasProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is passed through Providers.asDaggerProvider in
   * constructor order.
   */
  public static VoiceBroadcastItemFactory_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DrawableProvider> drawableProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      javax.inject.Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      javax.inject.Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      javax.inject.Provider<NoticeItemFactory> noticeItemFactoryProvider,
      javax.inject.Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    // Both create overloads end in the same constructor, so a factory made here answers get()
    // exactly like one built from dagger Provider values.
    return new VoiceBroadcastItemFactory_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(drawableProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(voiceBroadcastRecorderProvider), Providers.asDaggerProvider(voiceBroadcastPlayerProvider), Providers.asDaggerProvider(playbackTrackerProvider), Providers.asDaggerProvider(noticeItemFactoryProvider), Providers.asDaggerProvider(matrixItemAliasProvider));
  }

  /**
   * Overload for dagger Provider values, which are stored as given.
   */
  public static VoiceBroadcastItemFactory_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<ColorProvider> colorProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    // The static types at the call site decide which create overload runs. All ten parameter types
    // differ, so a swapped argument does not compile.
    return new VoiceBroadcastItemFactory_Factory(sessionProvider, avatarSizeProvider, colorProvider, drawableProvider, errorFormatterProvider, voiceBroadcastRecorderProvider, voiceBroadcastPlayerProvider, playbackTrackerProvider, noticeItemFactoryProvider, matrixItemAliasProvider);
  }

  public static VoiceBroadcastItemFactory newInstance(Session session,
      AvatarSizeProvider avatarSizeProvider, ColorProvider colorProvider,
      DrawableProvider drawableProvider, ErrorFormatter errorFormatter,
      VoiceBroadcastRecorder voiceBroadcastRecorder, VoiceBroadcastPlayer voiceBroadcastPlayer,
      VoiceBroadcastPlaybackTracker playbackTracker, NoticeItemFactory noticeItemFactory,
      MatrixItemAliasProvider matrixItemAliasProvider) {
    // Also usable with already-built objects. get() routes through here, so there is a single
    // constructor call with a single argument order.
    return new VoiceBroadcastItemFactory(session, avatarSizeProvider, colorProvider, drawableProvider, errorFormatter, voiceBroadcastRecorder, voiceBroadcastPlayer, playbackTracker, noticeItemFactory, matrixItemAliasProvider);
  }
}
