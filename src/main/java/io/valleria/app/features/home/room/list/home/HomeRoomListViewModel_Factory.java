package io.valleria.app.features.home.room.list.home;

import inject.Provider2;
import inject.ProviderAdapter;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

import resources.DrawableProvider;
import resources.StringProvider;

/**
 * Builds view models from two sources: initialState is supplied by the caller for each creation,
 * and the other five constructor arguments come from providers.
 */
public final class HomeRoomListViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<HomeLayoutPreferencesStore> preferencesStoreProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<DrawableProvider> drawableProvider;

  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  public HomeRoomListViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider2<StringProvider> stringProvider, Provider2<DrawableProvider> drawableProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call builds a new view model and asks all five providers again. initialState is passed
   * through unchanged.
   */
  public HomeRoomListViewModel get(HomeRoomListViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), preferencesStoreProvider.get(), stringProvider.get(), drawableProvider.get(), analyticsTrackerProvider.get());
  }

  public static HomeRoomListViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider2<StringProvider> stringProvider, Provider2<DrawableProvider> drawableProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomListViewModel_Factory(sessionProvider, preferencesStoreProvider, stringProvider, drawableProvider, analyticsTrackerProvider);
  }

  /**
   * Overload for plain javax.inject providers, wrapped by ProviderAdapter so both create methods
   * produce the same factory.
   */
  public static HomeRoomListViewModel_Factory create(
      Provider<Session> sessionProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomListViewModel_Factory(ProviderAdapter.asDaggerProvider(sessionProvider), ProviderAdapter.asDaggerProvider(preferencesStoreProvider), ProviderAdapter.asDaggerProvider(stringProvider), ProviderAdapter.asDaggerProvider(drawableProvider), ProviderAdapter.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * The argument order must match the HomeRoomListViewModel constructor: initial state, session,
   * preferences store, strings, drawables, analytics.
   */
  public static HomeRoomListViewModel newInstance(HomeRoomListViewState initialState,
      Session session, HomeLayoutPreferencesStore preferencesStore, StringProvider stringProvider,
      DrawableProvider drawableProvider, AnalyticsTracker analyticsTracker) {
    return new HomeRoomListViewModel(initialState, session, preferencesStore, stringProvider, drawableProvider, analyticsTracker);
  }
}
