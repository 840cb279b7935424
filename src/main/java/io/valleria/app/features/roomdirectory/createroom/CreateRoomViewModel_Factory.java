/*
 * Builds CreateRoomViewModel instances that need an initial state from the caller plus five
 * injected services: session, raw service, space manager, analytics tracker and string provider.
 * It implements no Factory interface, because get takes the state as an argument.
 * CreateRoomViewModel_Factory_Impl wraps it to expose the view model's own Factory interface. Each
 * get call draws a value from every provider and passes them, together with the state, to the
 * constructor.
 */
package io.valleria.app.features.roomdirectory.createroom;

import raw.RawService;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import io.valleria.core.resources.StringProvider;

public final class CreateRoomViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  /**
   * Supplies the SpaceManager that the view model receives as its spaceStateHandler argument.
   */
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<StringProvider> stringProvider;

  public CreateRoomViewModel_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * The state is passed through untouched. The providers are queried on every call in constructor
   * order, session first and string provider last.
   */
  public CreateRoomViewModel get(CreateRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), rawServiceProvider.get(), spaceStateHandlerProvider.get(), analyticsTrackerProvider.get(), stringProvider.get());
  }

  /**
   * Overload for javax.inject providers: each of the five is wrapped once into a dagger Provider,
   * after which get works the same as on the dagger overload.
   */
  public static CreateRoomViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new CreateRoomViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static CreateRoomViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StringProvider> stringProvider) {
    return new CreateRoomViewModel_Factory(sessionProvider, rawServiceProvider, spaceStateHandlerProvider, analyticsTrackerProvider, stringProvider);
  }

  /**
   * Builds a view model directly from values that are already resolved, without any provider. get
   * delegates here.
   */
  public static CreateRoomViewModel newInstance(CreateRoomViewState initialState, Session session,
      RawService rawService, SpaceManager spaceStateHandler, AnalyticsTracker analyticsTracker,
      StringProvider stringProvider) {
    return new CreateRoomViewModel(initialState, session, rawService, spaceStateHandler, analyticsTracker, stringProvider);
  }
}
