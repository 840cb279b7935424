package io.valleria.app.features.home.room.detail.composer.voice;

import factory.Provider2;
import factory.ProviderAdapter;
import members.MembersInjector;

import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

/**
 * Fills the tracker and clock fields of an existing fragment, which must be visible to this
 * package.
 */
public final class VoiceRecorderFragment_MembersInjector implements MembersInjector<VoiceRecorderFragment> {
   private final Provider2<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider;

   private final Provider2<Clock> clockProvider;

   public VoiceRecorderFragment_MembersInjector(
       Provider2<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
       Provider2<Clock> clockProvider) {
      this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
      this.clockProvider = clockProvider;
   }

   public static MembersInjector<VoiceRecorderFragment> create(
       Provider2<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
       Provider2<Clock> clockProvider) {
      return new VoiceRecorderFragment_MembersInjector(audioMessagePlaybackTrackerProvider, clockProvider);
   }

   /**
    * Overload for javax.inject providers. Each is adapted to Provider2, then stored as in the
    * other overload.
    */
   public static MembersInjector<VoiceRecorderFragment> create(
       Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
       Provider<Clock> clockProvider) {
      return new VoiceRecorderFragment_MembersInjector(ProviderAdapter.adapt(audioMessagePlaybackTrackerProvider), ProviderAdapter.adapt(clockProvider));
   }

   @Override
   public void injectMembers(VoiceRecorderFragment instance) {
      // Each call asks both providers anew. Injecting two fragments shares objects only if the
      // bindings are scoped.
      injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
      injectClock(instance, clockProvider.get());
   }

   /**
    * Static so a caller can set this one field with a ready value, bypassing the provider.
    */
   public static void injectAudioMessagePlaybackTracker(VoiceRecorderFragment instance,
       VoiceBroadcastPlaybackTracker audioMessagePlaybackTracker) {
      instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
   }

   public static void injectClock(VoiceRecorderFragment instance, Clock clock) {
      instance.clock = clock;
   }
}
