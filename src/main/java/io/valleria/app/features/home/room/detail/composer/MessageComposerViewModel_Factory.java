/*
 * Holds providers for ten dependencies of MessageComposerViewModel and builds a new view model on
 * each get call. The initial MessageComposerViewState comes from the caller, not from a provider.
 * Because get needs that argument, MessageComposerViewModel_Factory_Impl adapts this class to
 * MessageComposerViewModel.Factory. The create overloads accept javax.inject or dagger providers,
 * and newInstance calls the constructor with ready values.
 */
package io.valleria.app.features.home.room.detail.composer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.command.CommandParser;
import io.valleria.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.voicebroadcast.VoiceBroadcastHelper;
import io.valleria.core.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase;
import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.StringProvider;

public final class MessageComposerViewModel_Factory {
  private final Provider<Session> sessionProvider;

  /**
   * Named stringProvider rather than with the Provider suffix used by the other fields; it
   * supplies StringProvider values.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<CommandParser> commandParserProvider;

  private final Provider<RainbowGenerator> rainbowGeneratorProvider;

  private final Provider<AudioMessageHelper> audioMessageHelperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider;

  public MessageComposerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
      Provider<Clock> clockProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.commandParserProvider = commandParserProvider;
    this.rainbowGeneratorProvider = rainbowGeneratorProvider;
    this.audioMessageHelperProvider = audioMessageHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
    this.clockProvider = clockProvider;
    this.getVoiceBroadcastStateEventLiveUseCaseProvider = getVoiceBroadcastStateEventLiveUseCaseProvider;
  }

  /**
   * initialState goes first, followed by one fresh value from each provider in field order. Each
   * call builds a separate view model, even for an equal state.
   */
  public MessageComposerViewModel get(MessageComposerViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), vectorPreferencesProvider.get(), commandParserProvider.get(), rainbowGeneratorProvider.get(), audioMessageHelperProvider.get(), analyticsTrackerProvider.get(), voiceBroadcastHelperProvider.get(), clockProvider.get(), getVoiceBroadcastStateEventLiveUseCaseProvider.get());
  }

  /**
   * Adapts each javax.inject provider to dagger Provider and then behaves like the dagger Provider overload.
   */
  public static MessageComposerViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<CommandParser> commandParserProvider,
      javax.inject.Provider<RainbowGenerator> rainbowGeneratorProvider,
      javax.inject.Provider<AudioMessageHelper> audioMessageHelperProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider, javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
    return new MessageComposerViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(commandParserProvider), Providers.asDaggerProvider(rainbowGeneratorProvider), Providers.asDaggerProvider(audioMessageHelperProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(voiceBroadcastHelperProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(getVoiceBroadcastStateEventLiveUseCaseProvider));
  }

  /**
   * Keeps the given providers without wrapping.
   */
  public static MessageComposerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider, Provider<Clock> clockProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
    return new MessageComposerViewModel_Factory(sessionProvider, stringProvider, vectorPreferencesProvider, commandParserProvider, rainbowGeneratorProvider, audioMessageHelperProvider, analyticsTrackerProvider, voiceBroadcastHelperProvider, clockProvider, getVoiceBroadcastStateEventLiveUseCaseProvider);
  }

  /**
   * Needs no providers: get() passes its freshly fetched values here, and direct callers must pass
   * all eleven arguments in constructor order.
   */
  public static MessageComposerViewModel newInstance(MessageComposerViewState initialState,
      Session session, StringProvider stringProvider, VectorPreferences vectorPreferences,
      CommandParser commandParser, RainbowGenerator rainbowGenerator,
      AudioMessageHelper audioMessageHelper, AnalyticsTracker analyticsTracker,
      VoiceBroadcastHelper voiceBroadcastHelper, Clock clock,
      GetVoiceBroadcastStateEventLiveUseCase getVoiceBroadcastStateEventLiveUseCase) {
    return new MessageComposerViewModel(initialState, session, stringProvider, vectorPreferences, commandParser, rainbowGenerator, audioMessageHelper, analyticsTracker, voiceBroadcastHelper, clock, getVoiceBroadcastStateEventLiveUseCase);
  }
}
