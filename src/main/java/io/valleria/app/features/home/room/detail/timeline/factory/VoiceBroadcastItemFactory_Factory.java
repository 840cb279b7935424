package io.valleria.app.features.home.room.detail.timeline.factory;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import error.ErrorFormatter;

import avatar.MatrixItemAliasProvider;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.auth.api.session.Session;
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer;
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.DrawableProvider;

/**
 * Supplies VoiceBroadcastItemFactory from ten providers, including the recorder, the player and
 * the playback tracker. Their values are resolved only inside get().
 */
public final class VoiceBroadcastItemFactory_Factory implements Factory<VoiceBroadcastItemFactory> {
  private final Provider2<Session> sessionProvider;

  private final Provider2<AvatarSizeProvider> avatarSizeProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<DrawableProvider> drawableProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  private final Provider2<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  private final Provider2<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider;

  private final Provider2<VoiceBroadcastPlaybackTracker> playbackTrackerProvider;

  private final Provider2<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider2<MatrixItemAliasProvider> matrixItemAliasProvider;

  /**
   * All ten parameter types differ, so swapping two arguments fails to compile. Keep this order in
   * step with newInstance and both create overloads.
   */
  public VoiceBroadcastItemFactory_Factory(Provider2<Session> sessionProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider, Provider2<ColorProvider> colorProvider,
      Provider2<DrawableProvider> drawableProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider2<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider2<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<MatrixItemAliasProvider> matrixItemAliasProvider) {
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

  /**
   * Returns a new VoiceBroadcastItemFactory per call. Whether two results share one recorder,
   * player or tracker depends on what those providers return, not on this class. Providers are
   * queried left to right, and an exception stops the remaining lookups.
   */
  @Override
  public VoiceBroadcastItemFactory get() {
    return newInstance(sessionProvider.get(), avatarSizeProvider.get(), colorProvider.get(), drawableProvider.get(), errorFormatterProvider.get(), voiceBroadcastRecorderProvider.get(), voiceBroadcastPlayerProvider.get(), playbackTrackerProvider.get(), noticeItemFactoryProvider.get(), matrixItemAliasProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is passed through ProviderAdapter.adapt in
   * constructor order.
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
    return new VoiceBroadcastItemFactory_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(avatarSizeProvider), ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(drawableProvider), ProviderAdapter.adapt(errorFormatterProvider), ProviderAdapter.adapt(voiceBroadcastRecorderProvider), ProviderAdapter.adapt(voiceBroadcastPlayerProvider), ProviderAdapter.adapt(playbackTrackerProvider), ProviderAdapter.adapt(noticeItemFactoryProvider), ProviderAdapter.adapt(matrixItemAliasProvider));
  }

  /**
   * Overload for Provider2 values, which are stored as given.
   */
  public static VoiceBroadcastItemFactory_Factory create(Provider2<Session> sessionProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider, Provider2<ColorProvider> colorProvider,
      Provider2<DrawableProvider> drawableProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider2<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider2<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<MatrixItemAliasProvider> matrixItemAliasProvider) {
    return new VoiceBroadcastItemFactory_Factory(sessionProvider, avatarSizeProvider, colorProvider, drawableProvider, errorFormatterProvider, voiceBroadcastRecorderProvider, voiceBroadcastPlayerProvider, playbackTrackerProvider, noticeItemFactoryProvider, matrixItemAliasProvider);
  }

  /**
   * Direct construction from resolved dependencies with no provider lookups. get() uses it, so
   * construction logic lives only here.
   */
  public static VoiceBroadcastItemFactory newInstance(Session session,
      AvatarSizeProvider avatarSizeProvider, ColorProvider colorProvider,
      DrawableProvider drawableProvider, ErrorFormatter errorFormatter,
      VoiceBroadcastRecorder voiceBroadcastRecorder, VoiceBroadcastPlayer voiceBroadcastPlayer,
      VoiceBroadcastPlaybackTracker playbackTracker, NoticeItemFactory noticeItemFactory,
      MatrixItemAliasProvider matrixItemAliasProvider) {
    return new VoiceBroadcastItemFactory(session, avatarSizeProvider, colorProvider, drawableProvider, errorFormatter, voiceBroadcastRecorder, voiceBroadcastPlayer, playbackTracker, noticeItemFactory, matrixItemAliasProvider);
  }
}
