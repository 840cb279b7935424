/*
 * Builds HomeDetailViewModel instances from one caller-supplied HomeDetailViewState plus eight
 * dependencies taken from stored providers. The providers are kept at construction and are read
 * only inside get, so each get call asks every provider again. Whether those calls return shared
 * instances depends on the providers themselves. The class implements no interface, because its
 * get takes the initial state; HomeDetailViewModel_Factory_Impl adapts it to
 * HomeDetailViewModel.Factory. The static create overloads decide whether javax.inject providers
 * are adapted first, and newInstance makes the actual constructor call.
 */
package io.valleria.app.features.home;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.VectorOverrides;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.notification.NotificationStatus;
import io.valleria.core.settings.VectorDataStore;

import io.valleria.app.features.home.UiStateRepository;

public final class HomeDetailViewModel_Factory {
  /**
   * Every provider field is final and set once by the constructor. None is read until get, so
   * building the factory resolves no dependency.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<VectorDataStore> vectorDataStoreProvider;

  private final Provider<io.valleria.app.features.call.CallManager> webRtcCallManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<NotificationStatus> autoAcceptInvitesProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  /**
   * Stores the providers in argument order with no null check, so a null provider only surfaces
   * when get calls get on it.
   */
  public HomeDetailViewModel_Factory(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<io.valleria.app.features.call.CallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider,
      Provider<VectorOverrides> vectorOverridesProvider) {
    this.sessionProvider = sessionProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.vectorDataStoreProvider = vectorDataStoreProvider;
    this.webRtcCallManagerProvider = webRtcCallManagerProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
  }

  /**
   * Calls each provider's get in field order, session first and vectorOverrides last, then passes
   * initialState through untouched as the first constructor argument. If any provider throws, no
   * view model is built and the later providers are not queried.
   */
  public HomeDetailViewModel get(HomeDetailViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), uiStateRepositoryProvider.get(), vectorDataStoreProvider.get(), webRtcCallManagerProvider.get(), directRoomHelperProvider.get(), spaceStateHandlerProvider.get(), autoAcceptInvitesProvider.get(), vectorOverridesProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one is adapted, so the fields only ever hold
   * dagger Provider.
   */
  public static HomeDetailViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UiStateRepository> uiStateRepositoryProvider,
      javax.inject.Provider<VectorDataStore> vectorDataStoreProvider,
      javax.inject.Provider<io.valleria.app.features.call.CallManager> webRtcCallManagerProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
      javax.inject.Provider<NotificationStatus> autoAcceptInvitesProvider,
      javax.inject.Provider<VectorOverrides> vectorOverridesProvider) {
    // Each of the eight arguments is wrapped on its own, in the same order the constructor
    // expects.
    return new HomeDetailViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(uiStateRepositoryProvider), Providers.asDaggerProvider(vectorDataStoreProvider), Providers.asDaggerProvider(webRtcCallManagerProvider), Providers.asDaggerProvider(directRoomHelperProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(autoAcceptInvitesProvider), Providers.asDaggerProvider(vectorOverridesProvider));
  }

  /**
   * Stores the dagger Provider arguments as given, with no wrapping.
   */
  public static HomeDetailViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<io.valleria.app.features.call.CallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider,
      Provider<VectorOverrides> vectorOverridesProvider) {
    return new HomeDetailViewModel_Factory(sessionProvider, uiStateRepositoryProvider, vectorDataStoreProvider, webRtcCallManagerProvider, directRoomHelperProvider, spaceStateHandlerProvider, autoAcceptInvitesProvider, vectorOverridesProvider);
  }

  /**
   * Uses no providers at all: it takes values that are already resolved and calls the
   * HomeDetailViewModel constructor with the same argument order that get uses.
   */
  public static HomeDetailViewModel newInstance(HomeDetailViewState initialState, Session session,
      UiStateRepository uiStateRepository, VectorDataStore vectorDataStore,
      io.valleria.app.features.call.CallManager webRtcCallManager, DirectRoomHelper directRoomHelper,
      SpaceManager spaceStateHandler, NotificationStatus autoAcceptInvites,
      VectorOverrides vectorOverrides) {
    return new HomeDetailViewModel(initialState, session, uiStateRepository, vectorDataStore, webRtcCallManager, directRoomHelper, spaceStateHandler, autoAcceptInvites, vectorOverrides);
  }
}
