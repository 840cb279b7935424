package io.valleria.app.features.location.live.map;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.location.LocationTracker;
import io.valleria.app.features.location.live.StopLiveLocationShareUseCase;
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * The view model needs an initial state supplied by the caller, so get takes it as an argument;
 * callers reach this through LiveLocationMapViewModel_Factory_Impl.
 */
public final class LiveLocationMapViewModel_Factory {
  private final f_2 sessionProvider;

  private final f_2 getListOfUserLiveLocationUseCaseProvider;

  private final f_2 locationSharingServiceConnectionProvider;

  private final f_2 stopLiveLocationShareUseCaseProvider;

  private final f_2 locationTrackerProvider;

  public LiveLocationMapViewModel_Factory(f_2 sessionProvider,
      f_2 getListOfUserLiveLocationUseCaseProvider,
      f_2 locationSharingServiceConnectionProvider,
      f_2 stopLiveLocationShareUseCaseProvider,
      f_2 locationTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.getListOfUserLiveLocationUseCaseProvider = getListOfUserLiveLocationUseCaseProvider;
    this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
    this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  /**
   * initialState comes from the caller; the other five dependencies are read from their providers
   * on every call.
   */
  public LiveLocationMapViewModel get(LiveLocationMapViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (GetListOfUserLiveLocationUseCase) getListOfUserLiveLocationUseCaseProvider.get(), (LocationSharingServiceConnection) locationSharingServiceConnectionProvider.get(), (StopLiveLocationShareUseCase) stopLiveLocationShareUseCaseProvider.get(), (LocationTracker) locationTrackerProvider.get());
  }

  public static LiveLocationMapViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new LiveLocationMapViewModel_Factory(g_2.a(sessionProvider), g_2.a(getListOfUserLiveLocationUseCaseProvider), g_2.a(locationSharingServiceConnectionProvider), g_2.a(stopLiveLocationShareUseCaseProvider), g_2.a(locationTrackerProvider));
  }

  /**
   * Five parameters of the same type: their order must match the constructor exactly, since
   * nothing catches a swap.
   */
  public static LiveLocationMapViewModel_Factory create(
      f_2 sessionProvider,
      f_2 getListOfUserLiveLocationUseCaseProvider,
      f_2 locationSharingServiceConnectionProvider,
      f_2 stopLiveLocationShareUseCaseProvider,
      f_2 locationTrackerProvider) {
    return new LiveLocationMapViewModel_Factory(sessionProvider, getListOfUserLiveLocationUseCaseProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, locationTrackerProvider);
  }

  /**
   * Builds the view model directly with the given state and dependencies, bypassing the providers.
   */
  public static LiveLocationMapViewModel newInstance(LiveLocationMapViewState initialState,
      Session session, GetListOfUserLiveLocationUseCase getListOfUserLiveLocationUseCase,
      LocationSharingServiceConnection locationSharingServiceConnection,
      StopLiveLocationShareUseCase stopLiveLocationShareUseCase, LocationTracker locationTracker) {
    return new LiveLocationMapViewModel(initialState, session, getListOfUserLiveLocationUseCase, locationSharingServiceConnection, stopLiveLocationShareUseCase, locationTracker);
  }
}
