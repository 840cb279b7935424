package io.valleria.app.features.home;

import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.app.features.VectorOverrides;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.notification.NotificationStatus;
import io.valleria.core.settings.VectorDataStore;

import javax.inject.Provider;

import uistate.UiStateRepository;

/**
 * Builds HomeDetailViewModel from an initial state given by the caller plus eight injected
 * dependencies. Because get needs that state, this class cannot act as a no-argument Factory, and
 * HomeDetailViewModel_Factory_Impl wraps it instead.
 */
public final class HomeDetailViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<UiStateRepository> uiStateRepositoryProvider;

  private final Provider2<VectorDataStore> vectorDataStoreProvider;

  private final Provider2<call.CallManager> webRtcCallManagerProvider;

  private final Provider2<DirectRoomHelper> directRoomHelperProvider;

  private final Provider2<SpaceManager> spaceStateHandlerProvider;

  private final Provider2<NotificationStatus> autoAcceptInvitesProvider;

  private final Provider2<VectorOverrides> vectorOverridesProvider;

  /**
   * Only stores the providers. No dependency is resolved until get runs.
   */
  public HomeDetailViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<UiStateRepository> uiStateRepositoryProvider,
      Provider2<VectorDataStore> vectorDataStoreProvider,
      Provider2<call.CallManager> webRtcCallManagerProvider,
      Provider2<DirectRoomHelper> directRoomHelperProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider,
      Provider2<NotificationStatus> autoAcceptInvitesProvider,
      Provider2<VectorOverrides> vectorOverridesProvider) {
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
   * Every call asks each provider again. Whether the view model shares a Session or another
   * dependency with other objects depends on how that provider is scoped. The argument order must
   * match the HomeDetailViewModel constructor.
   */
  public HomeDetailViewModel get(HomeDetailViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), uiStateRepositoryProvider.get(), vectorDataStoreProvider.get(), webRtcCallManagerProvider.get(), directRoomHelperProvider.get(), spaceStateHandlerProvider.get(), autoAcceptInvitesProvider.get(), vectorOverridesProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one is adapted, so the fields only ever hold
   * Provider2.
   */
  public static HomeDetailViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<VectorDataStore> vectorDataStoreProvider,
      Provider<call.CallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider,
      Provider<VectorOverrides> vectorOverridesProvider) {
    return new HomeDetailViewModel_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(uiStateRepositoryProvider), ProviderAdapter.adapt(vectorDataStoreProvider), ProviderAdapter.adapt(webRtcCallManagerProvider), ProviderAdapter.adapt(directRoomHelperProvider), ProviderAdapter.adapt(spaceStateHandlerProvider), ProviderAdapter.adapt(autoAcceptInvitesProvider), ProviderAdapter.adapt(vectorOverridesProvider));
  }

  /**
   * Stores the Provider2 arguments as given, with no wrapping.
   */
  public static HomeDetailViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<UiStateRepository> uiStateRepositoryProvider,
      Provider2<VectorDataStore> vectorDataStoreProvider,
      Provider2<call.CallManager> webRtcCallManagerProvider,
      Provider2<DirectRoomHelper> directRoomHelperProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider,
      Provider2<NotificationStatus> autoAcceptInvitesProvider,
      Provider2<VectorOverrides> vectorOverridesProvider) {
    return new HomeDetailViewModel_Factory(sessionProvider, uiStateRepositoryProvider, vectorDataStoreProvider, webRtcCallManagerProvider, directRoomHelperProvider, spaceStateHandlerProvider, autoAcceptInvitesProvider, vectorOverridesProvider);
  }

  /**
   * Builds the view model directly for a caller that already holds every dependency, without going
   * through any provider.
   */
  public static HomeDetailViewModel newInstance(HomeDetailViewState initialState, Session session,
      UiStateRepository uiStateRepository, VectorDataStore vectorDataStore,
      call.CallManager webRtcCallManager, DirectRoomHelper directRoomHelper,
      SpaceManager spaceStateHandler, NotificationStatus autoAcceptInvites,
      VectorOverrides vectorOverrides) {
    return new HomeDetailViewModel(initialState, session, uiStateRepository, vectorDataStore, webRtcCallManager, directRoomHelper, spaceStateHandler, autoAcceptInvites, vectorOverrides);
  }
}
