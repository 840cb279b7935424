/*
 * Builds GetLatestPreviewableEventUseCase instances on demand from three providers: an
 * ActiveSessionHolder, a GetRoomLiveVoiceBroadcastsUseCase and VectorPreferences. The create
 * overloads store the providers, first adapting javax ones to dagger ones. Each get call reads one
 * value from each provider and passes them to newInstance, so every call constructs a new use
 * case.
 */
package io.valleria.app.features.home.room.list.usecase;

import io.valleria.app.core.di.ActiveSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase;

public final class GetLatestPreviewableEventUseCase_Factory implements Factory {
    /**
     * Providers are stored rather than their values, so each get call asks them again.
     */
    private final Provider sessionHolderProvider;

    private final Provider getRoomLiveVoiceBroadcastsUseCaseProvider;

    private final Provider vectorPreferencesProvider;

  public GetLatestPreviewableEventUseCase_Factory(Provider sessionHolderProvider,
      Provider getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider vectorPreferencesProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.getRoomLiveVoiceBroadcastsUseCaseProvider = getRoomLiveVoiceBroadcastsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public GetLatestPreviewableEventUseCase get() {
    // Each value is cast to the expected type here, so a provider that holds the wrong type fails
    // with a ClassCastException at this call, not at construction.
    return newInstance((ActiveSessionHolder) sessionHolderProvider.get(), (GetRoomLiveVoiceBroadcastsUseCase) getRoomLiveVoiceBroadcastsUseCaseProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  /**
   * Overload for plain javax Providers. Each one is adapted so the constructor only ever sees
   * dagger Provider.
   */
  public static GetLatestPreviewableEventUseCase_Factory create(
      javax.inject.Provider sessionHolderProvider,
      javax.inject.Provider getRoomLiveVoiceBroadcastsUseCaseProvider,
      javax.inject.Provider vectorPreferencesProvider) {
    return new GetLatestPreviewableEventUseCase_Factory(Providers.asDaggerProvider(sessionHolderProvider), Providers.asDaggerProvider(getRoomLiveVoiceBroadcastsUseCaseProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Passes dagger Providers straight to the constructor without adapting them.
   */
  public static GetLatestPreviewableEventUseCase_Factory create(
      Provider sessionHolderProvider,
      Provider getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider vectorPreferencesProvider) {
    return new GetLatestPreviewableEventUseCase_Factory(sessionHolderProvider, getRoomLiveVoiceBroadcastsUseCaseProvider, vectorPreferencesProvider);
  }

  /**
   * Direct constructor call with no provider lookup; get funnels through here, so the argument
   * order must match the GetLatestPreviewableEventUseCase constructor.
   */
  public static GetLatestPreviewableEventUseCase newInstance(ActiveSessionHolder sessionHolder,
      GetRoomLiveVoiceBroadcastsUseCase getRoomLiveVoiceBroadcastsUseCase,
      VectorPreferences vectorPreferences) {
    return new GetLatestPreviewableEventUseCase(sessionHolder, getRoomLiveVoiceBroadcastsUseCase, vectorPreferences);
  }
}
