package io.valleria.app.features.home;

import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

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
import resources.StringProvider;

import io.valleria.app.core.session.EnsureSessionSyncingUseCase;

/**
 * Unlike the other factories here, this one does not implement c_2. Its get() needs an
 * initialState from the caller on every call, while the other eighteen dependencies come from
 * providers held in fields.
 */
public final class HomeActivityViewModel_Factory {
  private final f_2 activeSessionHolderProvider;

  private final f_2 rawServiceProvider;

  private final f_2 reAuthHelperProvider;

  private final f_2 analyticsStoreProvider;

  private final f_2 lightweightSettingsStorageProvider;

  private final f_2 vectorPreferencesProvider;

  private final f_2 analyticsTrackerProvider;

  /**
   * Despite the name, this provider supplies an AnalyticsClient. That value is passed on as the
   * analyticsConfig argument.
   */
  private final f_2 analyticsConfigProvider;

  private final f_2 releaseNotesPreferencesStoreProvider;

  private final f_2 stopOngoingVoiceBroadcastUseCaseProvider;

  private final f_2 pushersManagerProvider;

  private final f_2 registerUnifiedPushUseCaseProvider;

  private final f_2 unregisterUnifiedPushUseCaseProvider;

  private final f_2 ensureFcmTokenIsRetrievedUseCaseProvider;

  private final f_2 ensureSessionSyncingUseCaseProvider;

  private final f_2 coroutineDispatchersProvider;

  /**
   * Supplies a Session of its own, separate from the one reached through
   * activeSessionHolderProvider. Both are passed to the view model.
   */
  private final f_2 sessionProvider;

  /**
   * A provider of StringProvider, not of strings. Its value is the last constructor argument.
   */
  private final f_2 stringProvider;

  /**
   * All eighteen parameters share the type f_2, so the compiler cannot catch two of them being
   * swapped. The order must stay the same here, in both create methods, in get and in newInstance,
   * or a provider ends up cast to the wrong type.
   */
  public HomeActivityViewModel_Factory(
      f_2 activeSessionHolderProvider,
      f_2 rawServiceProvider, f_2 reAuthHelperProvider,
      f_2 analyticsStoreProvider,
      f_2 lightweightSettingsStorageProvider,
      f_2 vectorPreferencesProvider,
      f_2 analyticsTrackerProvider,
      f_2 analyticsConfigProvider,
      f_2 releaseNotesPreferencesStoreProvider,
      f_2 stopOngoingVoiceBroadcastUseCaseProvider,
      f_2 pushersManagerProvider,
      f_2 registerUnifiedPushUseCaseProvider,
      f_2 unregisterUnifiedPushUseCaseProvider,
      f_2 ensureFcmTokenIsRetrievedUseCaseProvider,
      f_2 ensureSessionSyncingUseCaseProvider,
      f_2 coroutineDispatchersProvider,
      f_2 sessionProvider, f_2 stringProvider) {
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
   * Every call builds a new view model and calls get() on all eighteen providers. Whether those
   * dependencies are shared between view models depends on each provider's scope. A provider
   * returning an unexpected type fails here with ClassCastException, not at construction.
   */
  public HomeActivityViewModel get(HomeActivityViewState initialState) {
    return newInstance(initialState, (ActiveSessionHolder) activeSessionHolderProvider.get(), (RawService) rawServiceProvider.get(), (ReAuthHelper) reAuthHelperProvider.get(), (AnalyticsStore) analyticsStoreProvider.get(), (LightweightSettingsStorage) lightweightSettingsStorageProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (AnalyticsClient) analyticsConfigProvider.get(), (ReleaseNotesPreferencesStore) releaseNotesPreferencesStoreProvider.get(), (StopOngoingVoiceBroadcastUseCase) stopOngoingVoiceBroadcastUseCaseProvider.get(), (PushersManager) pushersManagerProvider.get(), (RegisterUnifiedPushUseCase) registerUnifiedPushUseCaseProvider.get(), (UnregisterUnifiedPushUseCase) unregisterUnifiedPushUseCaseProvider.get(), (EnsureFcmTokenIsRetrievedUseCase) ensureFcmTokenIsRetrievedUseCaseProvider.get(), (EnsureSessionSyncingUseCase) ensureSessionSyncingUseCaseProvider.get(), (CoroutineDispatchers) coroutineDispatchersProvider.get(), (Session) sessionProvider.get(), (StringProvider) stringProvider.get());
  }

  /**
   * This static entry adds nothing over the constructor. The same positional order applies.
   */
  public static HomeActivityViewModel_Factory create(
      f_2 activeSessionHolderProvider,
      f_2 rawServiceProvider, f_2 reAuthHelperProvider,
      f_2 analyticsStoreProvider,
      f_2 lightweightSettingsStorageProvider,
      f_2 vectorPreferencesProvider,
      f_2 analyticsTrackerProvider,
      f_2 analyticsConfigProvider,
      f_2 releaseNotesPreferencesStoreProvider,
      f_2 stopOngoingVoiceBroadcastUseCaseProvider,
      f_2 pushersManagerProvider,
      f_2 registerUnifiedPushUseCaseProvider,
      f_2 unregisterUnifiedPushUseCaseProvider,
      f_2 ensureFcmTokenIsRetrievedUseCaseProvider,
      f_2 ensureSessionSyncingUseCaseProvider,
      f_2 coroutineDispatchersProvider,
      f_2 sessionProvider, f_2 stringProvider) {
    return new HomeActivityViewModel_Factory(activeSessionHolderProvider, rawServiceProvider, reAuthHelperProvider, analyticsStoreProvider, lightweightSettingsStorageProvider, vectorPreferencesProvider, analyticsTrackerProvider, analyticsConfigProvider, releaseNotesPreferencesStoreProvider, stopOngoingVoiceBroadcastUseCaseProvider, pushersManagerProvider, registerUnifiedPushUseCaseProvider, unregisterUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider, ensureSessionSyncingUseCaseProvider, coroutineDispatchersProvider, sessionProvider, stringProvider);
  }

  /**
   * This overload accepts typed javax.inject providers and passes each one through g_2.a. That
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
    return new HomeActivityViewModel_Factory(g_2.a(activeSessionHolderProvider), g_2.a(rawServiceProvider), g_2.a(reAuthHelperProvider), g_2.a(analyticsStoreProvider), g_2.a(lightweightSettingsStorageProvider), g_2.a(vectorPreferencesProvider), g_2.a(analyticsTrackerProvider), g_2.a(analyticsConfigProvider), g_2.a(releaseNotesPreferencesStoreProvider), g_2.a(stopOngoingVoiceBroadcastUseCaseProvider), g_2.a(pushersManagerProvider), g_2.a(registerUnifiedPushUseCaseProvider), g_2.a(unregisterUnifiedPushUseCaseProvider), g_2.a(ensureFcmTokenIsRetrievedUseCaseProvider), g_2.a(ensureSessionSyncingUseCaseProvider), g_2.a(coroutineDispatchersProvider), g_2.a(sessionProvider), g_2.a(stringProvider));
  }

  /**
   * A plain pass-through with initialState first, followed by the field order. A change to the
   * view model's constructor has to be mirrored here, in get, in both create methods and in the
   * field list.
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
    return new HomeActivityViewModel(initialState, activeSessionHolder, rawService, reAuthHelper, analyticsStore, lightweightSettingsStorage, vectorPreferences, analyticsTracker, analyticsConfig, releaseNotesPreferencesStore, stopOngoingVoiceBroadcastUseCase, pushersManager, registerUnifiedPushUseCase, unregisterUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase, ensureSessionSyncingUseCase, coroutineDispatchers, session, stringProvider);
  }
}
