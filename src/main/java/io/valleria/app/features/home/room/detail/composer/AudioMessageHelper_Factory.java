/*
 * Builds AudioMessageHelper instances from four held providers. Each get() pulls one value from
 * every provider and passes them to newInstance, which calls the constructor. The two create
 * overloads accept either javax.inject or dagger providers. The javax form wraps each provider
 * with Providers.asDaggerProvider first, so both forms end in the same constructor.
 */
package io.valleria.app.features.home.room.detail.composer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.core.voice.VoiceRecorder2;

import io.valleria.core.resources.BuildMeta;

public final class AudioMessageHelper_Factory implements Factory<AudioMessageHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<VoiceRecorder2> voiceRecorderProvider;

  public AudioMessageHelper_Factory(Provider<Context> contextProvider,
      Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<VoiceRecorder2> voiceRecorderProvider) {
    this.contextProvider = contextProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.voiceRecorderProvider = voiceRecorderProvider;
  }

  @Override
  public AudioMessageHelper get() {
    // Arguments go in constructor order: context, playback tracker, build meta, recorder. Every
    // call builds a new AudioMessageHelper, so whether its dependencies are shared depends only on
    // how each provider is scoped.
    return newInstance(contextProvider.get(), playbackTrackerProvider.get(), buildMetaProvider.get(), voiceRecorderProvider.get());
  }

  /**
   * Adapts each javax.inject provider to dagger Provider, so both provider kinds end up in the same
   * constructor.
   */
  public static AudioMessageHelper_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider, javax.inject.Provider<VoiceRecorder2> voiceRecorderProvider) {
    return new AudioMessageHelper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(playbackTrackerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(voiceRecorderProvider));
  }

  /**
   * Keeps the given providers as they are, without wrapping.
   */
  public static AudioMessageHelper_Factory create(Provider<Context> contextProvider,
      Provider<VoiceBroadcastPlaybackTracker> playbackTrackerProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<VoiceRecorder2> voiceRecorderProvider) {
    return new AudioMessageHelper_Factory(contextProvider, playbackTrackerProvider, buildMetaProvider, voiceRecorderProvider);
  }

  /**
   * Builds the helper from values already in hand with no provider involved; get() routes through
   * here as well.
   */
  public static AudioMessageHelper newInstance(Context context,
      VoiceBroadcastPlaybackTracker playbackTracker, BuildMeta buildMeta,
      VoiceRecorder2 voiceRecorder) {
    return new AudioMessageHelper(context, playbackTracker, buildMeta, voiceRecorder);
  }
}
