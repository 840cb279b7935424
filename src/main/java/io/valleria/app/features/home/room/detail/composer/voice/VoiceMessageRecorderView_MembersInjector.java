package io.valleria.app.features.home.room.detail.composer.voice;

import factory.Provider2;
import factory.ProviderAdapter;
import members.MembersInjector;

import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

/**
 * Writes straight into fields of an existing view, so those fields must be visible to this
 * package.
 */
public final class VoiceMessageRecorderView_MembersInjector implements MembersInjector<VoiceMessageRecorderView> {
   private final Provider2<Clock> clockProvider;

   private final Provider2<VoiceMessageConfig> voiceMessageConfigProvider;

   public VoiceMessageRecorderView_MembersInjector(Provider2<Clock> clockProvider,
       Provider2<VoiceMessageConfig> voiceMessageConfigProvider) {
      this.clockProvider = clockProvider;
      this.voiceMessageConfigProvider = voiceMessageConfigProvider;
   }

   public static MembersInjector<VoiceMessageRecorderView> create(
       Provider2<Clock> clockProvider, Provider2<VoiceMessageConfig> voiceMessageConfigProvider) {
      return new VoiceMessageRecorderView_MembersInjector(clockProvider, voiceMessageConfigProvider);
   }

   /**
    * Accepts javax.inject providers and adapts them to Provider2 before storing.
    */
   public static MembersInjector<VoiceMessageRecorderView> create(
       Provider<Clock> clockProvider, Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
      return new VoiceMessageRecorderView_MembersInjector(ProviderAdapter.adapt(clockProvider), ProviderAdapter.adapt(voiceMessageConfigProvider));
   }

   @Override
   public void injectMembers(VoiceMessageRecorderView instance) {
      // Calls get() on both providers per injection. Whether instances are shared depends on the
      // binding's scope.
      injectClock(instance, clockProvider.get());
      injectVoiceMessageConfig(instance, voiceMessageConfigProvider.get());
   }

   /**
    * Static setters let one field be set from a known value without a provider.
    */
   public static void injectClock(VoiceMessageRecorderView instance, Clock clock) {
      instance.clock = clock;
   }

   public static void injectVoiceMessageConfig(VoiceMessageRecorderView instance,
       VoiceMessageConfig voiceMessageConfig) {
      instance.voiceMessageConfig = voiceMessageConfig;
   }
}
