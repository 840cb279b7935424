/*
 * Builds HomeRoomListViewModel instances from an initial view state supplied by the caller plus
 * five dependencies taken from stored providers. get(initialState) asks each provider for a value
 * on every call and passes them, with the state, to newInstance. newInstance then calls the view
 * model constructor in a fixed argument order. The initial state never comes from a provider, so
 * each caller decides it for each view model.
 */
package io.valleria.app.features.home.room.list.home;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

public final class HomeRoomListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<HomeLayoutPreferencesStore> preferencesStoreProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Keeps the five providers without asking them for values; nothing is built until get is called.
   */
  public HomeRoomListViewModel_Factory(Provider<Session> sessionProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public HomeRoomListViewModel get(HomeRoomListViewState initialState) {
    // Each call pulls five values from the providers afresh. Two calls with the same state
    // therefore give two view models whose dependencies are whatever the providers returned each
    // time.
    return newInstance(initialState, sessionProvider.get(), preferencesStoreProvider.get(), stringProvider.get(), drawableProvider.get(), analyticsTrackerProvider.get());
  }

  public static HomeRoomListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomListViewModel_Factory(sessionProvider, preferencesStoreProvider, stringProvider, drawableProvider, analyticsTrackerProvider);
  }

  /**
   * Overload for plain javax.inject providers, wrapped by Providers so both create methods
   * produce the same factory.
   */
  public static HomeRoomListViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DrawableProvider> drawableProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomListViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferencesStoreProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(drawableProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Static, so the view model can be built without any providers. Its parameters map one to one,
   * and in the same order, onto the constructor.
   */
  public static HomeRoomListViewModel newInstance(HomeRoomListViewState initialState,
      Session session, HomeLayoutPreferencesStore preferencesStore, StringProvider stringProvider,
      DrawableProvider drawableProvider, AnalyticsTracker analyticsTracker) {
    return new HomeRoomListViewModel(initialState, session, preferencesStore, stringProvider, drawableProvider, analyticsTracker);
  }
}
