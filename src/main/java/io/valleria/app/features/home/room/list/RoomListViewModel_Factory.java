/*
 * Factory for RoomListViewModel that takes seven service dependencies from stored providers, while
 * the caller supplies the initial RoomListViewState on each get. get reads every provider again
 * and passes their values, together with the state, to newInstance, which calls the constructor.
 * The class implements no factory interface itself; RoomListViewModel_Factory_Impl wraps it to
 * expose RoomListViewModel.Factory.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.notification.NotificationStatus;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

import io.valleria.core.error.ErrorFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  // Supplies the SpaceManager passed as the constructor's spaceStateHandler argument.
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  // Supplies the NotificationStatus passed as the constructor's autoAcceptInvites argument.
  private final Provider<NotificationStatus> autoAcceptInvitesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public RoomListViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static RoomListViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<NotificationStatus> autoAcceptInvitesProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the factory as
    // the overload below does.
    return new RoomListViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(autoAcceptInvitesProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static RoomListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    // Dagger providers are stored as given, in the same order as the constructor parameters.
    return new RoomListViewModel_Factory(sessionProvider, stringProvider, spaceStateHandlerProvider, vectorPreferencesProvider, autoAcceptInvitesProvider, analyticsTrackerProvider, errorFormatterProvider);
  }

  public static RoomListViewModel newInstance(RoomListViewState initialState, Session session,
      StringProvider stringProvider, SpaceManager spaceStateHandler,
      VectorPreferences vectorPreferences, NotificationStatus autoAcceptInvites,
      AnalyticsTracker analyticsTracker, ErrorFormatter errorFormatter) {
    // initialState comes first, then the services in field order; any reordering must match the
    // RoomListViewModel constructor.
    return new RoomListViewModel(initialState, session, stringProvider, spaceStateHandler, vectorPreferences, autoAcceptInvites, analyticsTracker, errorFormatter);
  }

  public RoomListViewModel get(RoomListViewState initialState) {
    // The state is not stored, so each call can start a view model from a different state; every
    // provider is queried on each call, in field order.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), spaceStateHandlerProvider.get(), vectorPreferencesProvider.get(), autoAcceptInvitesProvider.get(), analyticsTrackerProvider.get(), errorFormatterProvider.get());
  }
}
