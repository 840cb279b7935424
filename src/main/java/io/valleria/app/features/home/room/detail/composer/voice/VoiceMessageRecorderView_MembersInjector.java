/*
 * Assigns a Clock and a VoiceMessageConfig to a VoiceMessageRecorderView. The constructor stores
 * the two providers. injectMembers then pulls one value from each provider per call, clock first,
 * and writes them through the static inject methods, which can also be called directly with ready
 * values.
 */
package io.valleria.app.features.home.room.detail.composer.voice;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.lib.core.utils.timer.Clock;

public final class VoiceMessageRecorderView_MembersInjector implements MembersInjector<VoiceMessageRecorderView> {
   private final Provider<Clock> clockProvider;

   private final Provider<VoiceMessageConfig> voiceMessageConfigProvider;

   public VoiceMessageRecorderView_MembersInjector(Provider<Clock> clockProvider,
       Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
      this.clockProvider = clockProvider;
      this.voiceMessageConfigProvider = voiceMessageConfigProvider;
   }

   public static MembersInjector<VoiceMessageRecorderView> create(
       Provider<Clock> clockProvider, Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
      return new VoiceMessageRecorderView_MembersInjector(clockProvider, voiceMessageConfigProvider);
   }

   /**
    * Accepts javax.inject providers and adapts them to dagger Provider before storing.
    */
   public static MembersInjector<VoiceMessageRecorderView> create(
       javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
      return new VoiceMessageRecorderView_MembersInjector(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(voiceMessageConfigProvider));
   }

   @Override
   public void injectMembers(VoiceMessageRecorderView instance) {
      // Each call asks the providers again, so whether two views share one Clock depends on how
      // the provider is scoped.
      injectClock(instance, clockProvider.get());
      injectVoiceMessageConfig(instance, voiceMessageConfigProvider.get());
   }

   public static void injectClock(VoiceMessageRecorderView instance, Clock clock) {
      // Writes directly into the field, which therefore must be visible from this package; no null
      // check is made.
      instance.clock = clock;
   }

   public static void injectVoiceMessageConfig(VoiceMessageRecorderView instance,
       VoiceMessageConfig voiceMessageConfig) {
      // Called second in injectMembers, after the clock has been assigned.
      instance.voiceMessageConfig = voiceMessageConfig;
   }
}
