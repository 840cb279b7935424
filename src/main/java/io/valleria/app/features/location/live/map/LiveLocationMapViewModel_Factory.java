/*
 * Builds LiveLocationMapViewModel objects that need an initial LiveLocationMapViewState from the
 * caller plus five injected dependencies. get(initialState) reads a Session, a
 * GetListOfUserLiveLocationUseCase, a LocationSharingServiceConnection, a
 * StopLiveLocationShareUseCase and a LocationTracker from its providers and passes them with the
 * state to newInstance. It implements no Factory interface and its get takes an argument;
 * LiveLocationMapViewModel_Factory_Impl adapts it to LiveLocationMapViewModel.Factory.
 */
package io.valleria.app.features.location.live.map;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.location.LocationTracker;
import io.valleria.app.features.location.live.StopLiveLocationShareUseCase;
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection;
import io.valleria.auth.api.session.Session;

public final class LiveLocationMapViewModel_Factory {
  /**
   * All five provider fields are raw dagger Providers, so the constructor order (session, list use
   * case, service connection, stop use case, tracker) is the only thing tying each to its cast in
   * get.
   */
  private final Provider sessionProvider;

  private final Provider getListOfUserLiveLocationUseCaseProvider;

  private final Provider locationSharingServiceConnectionProvider;

  private final Provider stopLiveLocationShareUseCaseProvider;

  private final Provider locationTrackerProvider;

  public LiveLocationMapViewModel_Factory(Provider sessionProvider,
      Provider getListOfUserLiveLocationUseCaseProvider,
      Provider locationSharingServiceConnectionProvider,
      Provider stopLiveLocationShareUseCaseProvider,
      Provider locationTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.getListOfUserLiveLocationUseCaseProvider = getListOfUserLiveLocationUseCaseProvider;
    this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
    this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public LiveLocationMapViewModel get(LiveLocationMapViewState initialState) {
    // The caller's initialState goes first; each call reads all five providers again, so this
    // factory caches nothing between view models.
    return newInstance(initialState, (Session) sessionProvider.get(), (GetListOfUserLiveLocationUseCase) getListOfUserLiveLocationUseCaseProvider.get(), (LocationSharingServiceConnection) locationSharingServiceConnectionProvider.get(), (StopLiveLocationShareUseCase) stopLiveLocationShareUseCaseProvider.get(), (LocationTracker) locationTrackerProvider.get());
  }

  public static LiveLocationMapViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      javax.inject.Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      javax.inject.Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      javax.inject.Provider<LocationTracker> locationTrackerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
    // order.
    return new LiveLocationMapViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(getListOfUserLiveLocationUseCaseProvider), Providers.asDaggerProvider(locationSharingServiceConnectionProvider), Providers.asDaggerProvider(stopLiveLocationShareUseCaseProvider), Providers.asDaggerProvider(locationTrackerProvider));
  }

  public static LiveLocationMapViewModel_Factory create(
      Provider sessionProvider,
      Provider getListOfUserLiveLocationUseCaseProvider,
      Provider locationSharingServiceConnectionProvider,
      Provider stopLiveLocationShareUseCaseProvider,
      Provider locationTrackerProvider) {
    return new LiveLocationMapViewModel_Factory(sessionProvider, getListOfUserLiveLocationUseCaseProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, locationTrackerProvider);
  }

  /**
   * Direct path that bypasses the providers; the caller must supply the state and all five
   * dependencies.
   */
  public static LiveLocationMapViewModel newInstance(LiveLocationMapViewState initialState,
      Session session, GetListOfUserLiveLocationUseCase getListOfUserLiveLocationUseCase,
      LocationSharingServiceConnection locationSharingServiceConnection,
      StopLiveLocationShareUseCase stopLiveLocationShareUseCase, LocationTracker locationTracker) {
    return new LiveLocationMapViewModel(initialState, session, getListOfUserLiveLocationUseCase, locationSharingServiceConnection, stopLiveLocationShareUseCase, locationTracker);
  }
}
