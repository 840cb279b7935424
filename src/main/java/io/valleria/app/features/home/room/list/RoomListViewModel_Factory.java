package io.valleria.app.features.home.room.list;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.notification.NotificationStatus;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import resources.StringProvider;

import errors.ErrorFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<SpaceManager> spaceStateHandlerProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  // Arguments are matched by position, not name. autoAcceptInvitesProvider supplies the
  // NotificationStatus, and spaceStateHandlerProvider supplies the SpaceManager.
  private final Provider2<NotificationStatus> autoAcceptInvitesProvider;

  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  public RoomListViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<NotificationStatus> autoAcceptInvitesProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static RoomListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new RoomListViewModel_Factory(ProviderAdapter.asDaggerProvider(sessionProvider), ProviderAdapter.asDaggerProvider(stringProvider), ProviderAdapter.asDaggerProvider(spaceStateHandlerProvider), ProviderAdapter.asDaggerProvider(vectorPreferencesProvider), ProviderAdapter.asDaggerProvider(autoAcceptInvitesProvider), ProviderAdapter.asDaggerProvider(analyticsTrackerProvider), ProviderAdapter.asDaggerProvider(errorFormatterProvider));
  }

  public static RoomListViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<NotificationStatus> autoAcceptInvitesProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    return new RoomListViewModel_Factory(sessionProvider, stringProvider, spaceStateHandlerProvider, vectorPreferencesProvider, autoAcceptInvitesProvider, analyticsTrackerProvider, errorFormatterProvider);
  }

  // Argument order must match the RoomListViewModel constructor, with initialState always first.
  public static RoomListViewModel newInstance(RoomListViewState initialState, Session session,
      StringProvider stringProvider, SpaceManager spaceStateHandler,
      VectorPreferences vectorPreferences, NotificationStatus autoAcceptInvites,
      AnalyticsTracker analyticsTracker, ErrorFormatter errorFormatter) {
    return new RoomListViewModel(initialState, session, stringProvider, spaceStateHandler, vectorPreferences, autoAcceptInvites, analyticsTracker, errorFormatter);
  }

  // Every call builds a new view model and pulls each dependency again, so two calls with the same
  // state give two separate instances.
  public RoomListViewModel get(RoomListViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), spaceStateHandlerProvider.get(), vectorPreferencesProvider.get(), autoAcceptInvitesProvider.get(), analyticsTrackerProvider.get(), errorFormatterProvider.get());
  }
}
