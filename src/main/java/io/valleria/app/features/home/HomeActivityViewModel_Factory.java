/*
 * Builds HomeActivityViewModel objects from a caller-supplied HomeActivityViewState plus session,
 * push, analytics, settings, coroutine and string dependencies. Either create overload feeds the
 * constructor, which stores one untyped provider per dependency. get then pulls one value from
 * each provider, casts it and passes everything with the state to newInstance, which calls the
 * view model's constructor. The factory keeps no view model of its own, so every get call
 * constructs a new one; whether the dependencies are shared across calls depends on the providers
 * passed in.
 */
package io.valleria.app.features.home;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import raw.RawService;

import storage.LightweightSettingsStorage;

import io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.analytics.AnalyticsClient;
import io.valleria.core.analytics.store.AnalyticsStore;
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase;
import io.valleria.core.push.PushersManager;
import io.valleria.core.push.RegisterUnifiedPushUseCase;
import io.valleria.core.push.UnregisterUnifiedPushUseCase;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase;

import coroutines.CoroutineDispatchers;
import io.valleria.core.resources.StringProvider;

import io.valleria.app.core.session.EnsureSessionSyncingUseCase;

/**
 * Unlike the other factories here, this one does not implement Factory. Its get() needs an
 * initialState from the caller on every call, while the other eighteen dependencies come from
 * providers held in fields.
 */
public final class HomeActivityViewModel_Factory {
  /**
   * First provider slot; get casts its value to ActiveSessionHolder and passes it directly after
   * initialState.
   */
  private final Provider activeSessionHolderProvider;

  /**
   * Second slot; its value is cast to RawService.
   */
  private final Provider rawServiceProvider;

  /**
   * Third slot; its value is cast to ReAuthHelper.
   */
  private final Provider reAuthHelperProvider;

  /**
   * Fourth slot; its value is cast to AnalyticsStore.
   */
  private final Provider analyticsStoreProvider;

  /**
   * Fifth slot; its value is cast to LightweightSettingsStorage.
   */
  private final Provider lightweightSettingsStorageProvider;

  /**
   * Sixth slot; its value is cast to VectorPreferences.
   */
  private final Provider vectorPreferencesProvider;

  /**
   * Seventh slot; its value is cast to AnalyticsTracker, which is a different type from the
   * AnalyticsStore in slot four.
   */
  private final Provider analyticsTrackerProvider;

  /**
   * Eighth slot; get casts its value to AnalyticsClient, the type of newInstance's analyticsConfig
   * parameter, so a provider of any other type fails at that cast.
   */
  private final Provider analyticsConfigProvider;

  /**
   * Ninth slot; its value is cast to ReleaseNotesPreferencesStore.
   */
  private final Provider releaseNotesPreferencesStoreProvider;

  /**
   * Tenth slot; its value is cast to StopOngoingVoiceBroadcastUseCase.
   */
  private final Provider stopOngoingVoiceBroadcastUseCaseProvider;

  /**
   * Eleventh slot; its value is cast to PushersManager.
   */
  private final Provider pushersManagerProvider;

  /**
   * Twelfth slot, holding a RegisterUnifiedPushUseCase; it sits directly before its unregister
   * counterpart, and swapping the two still compiles here.
   */
  private final Provider registerUnifiedPushUseCaseProvider;

  /**
   * Thirteenth slot; its value is cast to UnregisterUnifiedPushUseCase.
   */
  private final Provider unregisterUnifiedPushUseCaseProvider;

  /**
   * Fourteenth slot; its value is cast to EnsureFcmTokenIsRetrievedUseCase.
   */
  private final Provider ensureFcmTokenIsRetrievedUseCaseProvider;

  /**
   * Fifteenth slot; its value is cast to EnsureSessionSyncingUseCase.
   */
  private final Provider ensureSessionSyncingUseCaseProvider;

  /**
   * Sixteenth slot; its value is cast to CoroutineDispatchers.
   */
  private final Provider coroutineDispatchersProvider;

  /**
   * Seventeenth slot; its value is cast to Session, so the view model receives a session directly
   * as well as the holder from slot one.
   */
  private final Provider sessionProvider;

  /**
   * Last slot; its value is cast to StringProvider and passed as newInstance's final argument, so
   * a new dependency added after it means extending every list in this class at its end.
   */
  private final Provider stringProvider;

  /**
   * All eighteen parameters share the type dagger Provider, so the compiler cannot catch two of them being
   * swapped. The order must stay the same here, in both create methods, in get and in newInstance,
   * or a provider ends up cast to the wrong type.
   */
  public HomeActivityViewModel_Factory(
      Provider activeSessionHolderProvider,
      Provider rawServiceProvider, Provider reAuthHelperProvider,
      Provider analyticsStoreProvider,
      Provider lightweightSettingsStorageProvider,
      Provider vectorPreferencesProvider,
      Provider analyticsTrackerProvider,
      Provider analyticsConfigProvider,
      Provider releaseNotesPreferencesStoreProvider,
      Provider stopOngoingVoiceBroadcastUseCaseProvider,
      Provider pushersManagerProvider,
      Provider registerUnifiedPushUseCaseProvider,
      Provider unregisterUnifiedPushUseCaseProvider,
      Provider ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider ensureSessionSyncingUseCaseProvider,
      Provider coroutineDispatchersProvider,
      Provider sessionProvider, Provider stringProvider) {
    // The assignments do no null checks; a null provider only shows up when get calls it, as a
    // NullPointerException.
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.releaseNotesPreferencesStoreProvider = releaseNotesPreferencesStoreProvider;
    this.stopOngoingVoiceBroadcastUseCaseProvider = stopOngoingVoiceBroadcastUseCaseProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
    this.ensureSessionSyncingUseCaseProvider = ensureSessionSyncingUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * initialState is passed on without any check, so a null state reaches the HomeActivityViewModel
   * constructor as it is.
   */
  public HomeActivityViewModel get(HomeActivityViewState initialState) {
    // Java evaluates arguments from left to right, so the providers are called in slot order; if
    // one throws or fails its cast, the ones after it are never asked and no view model is built.
    return newInstance(initialState, (ActiveSessionHolder) activeSessionHolderProvider.get(), (RawService) rawServiceProvider.get(), (ReAuthHelper) reAuthHelperProvider.get(), (AnalyticsStore) analyticsStoreProvider.get(), (LightweightSettingsStorage) lightweightSettingsStorageProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (AnalyticsClient) analyticsConfigProvider.get(), (ReleaseNotesPreferencesStore) releaseNotesPreferencesStoreProvider.get(), (StopOngoingVoiceBroadcastUseCase) stopOngoingVoiceBroadcastUseCaseProvider.get(), (PushersManager) pushersManagerProvider.get(), (RegisterUnifiedPushUseCase) registerUnifiedPushUseCaseProvider.get(), (UnregisterUnifiedPushUseCase) unregisterUnifiedPushUseCaseProvider.get(), (EnsureFcmTokenIsRetrievedUseCase) ensureFcmTokenIsRetrievedUseCaseProvider.get(), (EnsureSessionSyncingUseCase) ensureSessionSyncingUseCaseProvider.get(), (CoroutineDispatchers) coroutineDispatchersProvider.get(), (Session) sessionProvider.get(), (StringProvider) stringProvider.get());
  }

  /**
   * Forwards to the constructor without wrapping, so the arguments must already be dagger
   * Providers.
   */
  public static HomeActivityViewModel_Factory create(
      Provider activeSessionHolderProvider,
      Provider rawServiceProvider, Provider reAuthHelperProvider,
      Provider analyticsStoreProvider,
      Provider lightweightSettingsStorageProvider,
      Provider vectorPreferencesProvider,
      Provider analyticsTrackerProvider,
      Provider analyticsConfigProvider,
      Provider releaseNotesPreferencesStoreProvider,
      Provider stopOngoingVoiceBroadcastUseCaseProvider,
      Provider pushersManagerProvider,
      Provider registerUnifiedPushUseCaseProvider,
      Provider unregisterUnifiedPushUseCaseProvider,
      Provider ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider ensureSessionSyncingUseCaseProvider,
      Provider coroutineDispatchersProvider,
      Provider sessionProvider, Provider stringProvider) {
    return new HomeActivityViewModel_Factory(activeSessionHolderProvider, rawServiceProvider, reAuthHelperProvider, analyticsStoreProvider, lightweightSettingsStorageProvider, vectorPreferencesProvider, analyticsTrackerProvider, analyticsConfigProvider, releaseNotesPreferencesStoreProvider, stopOngoingVoiceBroadcastUseCaseProvider, pushersManagerProvider, registerUnifiedPushUseCaseProvider, unregisterUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider, ensureSessionSyncingUseCaseProvider, coroutineDispatchersProvider, sessionProvider, stringProvider);
  }

  /**
   * This overload accepts typed javax.inject providers and passes each one through Providers.asDaggerProvider. That
   * lets it reach the same untyped constructor, and the generic types document which dependency
   * belongs in which slot.
   */
  public static HomeActivityViewModel_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<ReAuthHelper> reAuthHelperProvider,
      javax.inject.Provider<AnalyticsStore> analyticsStoreProvider,
      javax.inject.Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AnalyticsClient> analyticsConfigProvider,
      javax.inject.Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider,
      javax.inject.Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCaseProvider,
      javax.inject.Provider<PushersManager> pushersManagerProvider,
      javax.inject.Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      javax.inject.Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      javax.inject.Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      javax.inject.Provider<EnsureSessionSyncingUseCase> ensureSessionSyncingUseCaseProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    // Each provider is wrapped in the same position it arrives in, so the typed parameter order
    // here decides which field each dependency lands in.
    return new HomeActivityViewModel_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(reAuthHelperProvider), Providers.asDaggerProvider(analyticsStoreProvider), Providers.asDaggerProvider(lightweightSettingsStorageProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(analyticsConfigProvider), Providers.asDaggerProvider(releaseNotesPreferencesStoreProvider), Providers.asDaggerProvider(stopOngoingVoiceBroadcastUseCaseProvider), Providers.asDaggerProvider(pushersManagerProvider), Providers.asDaggerProvider(registerUnifiedPushUseCaseProvider), Providers.asDaggerProvider(unregisterUnifiedPushUseCaseProvider), Providers.asDaggerProvider(ensureFcmTokenIsRetrievedUseCaseProvider), Providers.asDaggerProvider(ensureSessionSyncingUseCaseProvider), Providers.asDaggerProvider(coroutineDispatchersProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  /**
   * Needs no providers: given a state and all eighteen dependencies, it calls the constructor
   * directly. Because every parameter here has its own distinct type, swapping two of them is a
   * compile error, unlike in the untyped constructor.
   */
  public static HomeActivityViewModel newInstance(HomeActivityViewState initialState,
      ActiveSessionHolder activeSessionHolder, RawService rawService,
      ReAuthHelper reAuthHelper, AnalyticsStore analyticsStore,
      LightweightSettingsStorage lightweightSettingsStorage, VectorPreferences vectorPreferences,
      AnalyticsTracker analyticsTracker, AnalyticsClient analyticsConfig,
      ReleaseNotesPreferencesStore releaseNotesPreferencesStore,
      StopOngoingVoiceBroadcastUseCase stopOngoingVoiceBroadcastUseCase,
      PushersManager pushersManager, RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase,
      EnsureSessionSyncingUseCase ensureSessionSyncingUseCase,
      CoroutineDispatchers coroutineDispatchers, Session session, StringProvider stringProvider) {
    // The argument order must match the HomeActivityViewModel constructor's parameter list, with
    // initialState first.
    return new HomeActivityViewModel(initialState, activeSessionHolder, rawService, reAuthHelper, analyticsStore, lightweightSettingsStorage, vectorPreferences, analyticsTracker, analyticsConfig, releaseNotesPreferencesStore, stopOngoingVoiceBroadcastUseCase, pushersManager, registerUnifiedPushUseCase, unregisterUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase, ensureSessionSyncingUseCase, coroutineDispatchers, session, stringProvider);
  }
}
