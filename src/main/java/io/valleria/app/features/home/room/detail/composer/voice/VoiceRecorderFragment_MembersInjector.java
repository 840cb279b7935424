/*
 * Assigns a VoiceBroadcastPlaybackTracker and a Clock to a VoiceRecorderFragment. Providers are
 * stored at construction, either directly or after adapting javax.inject providers. Each
 * injectMembers call then takes a fresh value from each provider and writes it with the matching
 * static inject method, tracker first and clock second.
 */
package io.valleria.app.features.home.room.detail.composer.voice;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;
import io.valleria.lib.core.utils.timer.Clock;

public final class VoiceRecorderFragment_MembersInjector implements MembersInjector<VoiceRecorderFragment> {
   /**
    * The tracker field on the fragment is named audioMessagePlaybackTracker, and this provider
    * supplies it.
    */
   private final Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider;

   private final Provider<Clock> clockProvider;

   public VoiceRecorderFragment_MembersInjector(
       Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
       Provider<Clock> clockProvider) {
      this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
      this.clockProvider = clockProvider;
   }

   public static MembersInjector<VoiceRecorderFragment> create(
       Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
       Provider<Clock> clockProvider) {
      return new VoiceRecorderFragment_MembersInjector(audioMessagePlaybackTrackerProvider, clockProvider);
   }

   /**
    * Overload for javax.inject providers. Each is adapted to dagger Provider, then stored as in the
    * other overload.
    */
   public static MembersInjector<VoiceRecorderFragment> create(
       javax.inject.Provider<VoiceBroadcastPlaybackTracker> audioMessagePlaybackTrackerProvider,
       javax.inject.Provider<Clock> clockProvider) {
      return new VoiceRecorderFragment_MembersInjector(Providers.asDaggerProvider(audioMessagePlaybackTrackerProvider), Providers.asDaggerProvider(clockProvider));
   }

   @Override
   public void injectMembers(VoiceRecorderFragment instance) {
      // The order here only matters if the providers have side effects; each get happens once per
      // injected fragment.
      injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
      injectClock(instance, clockProvider.get());
   }

   public static void injectAudioMessagePlaybackTracker(VoiceRecorderFragment instance,
       VoiceBroadcastPlaybackTracker audioMessagePlaybackTracker) {
      // Assigns straight to the fragment's package-visible field; a null tracker from the provider
      // is stored as is.
      instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
   }

   public static void injectClock(VoiceRecorderFragment instance, Clock clock) {
      // Overwrites any clock already set on the fragment, so injecting the same instance twice
      // replaces both fields.
      instance.clock = clock;
   }
}
