/*
 * Builds RoomProfileViewModel instances from a RoomProfileViewState that the caller supplies, plus
 * four dependencies taken from providers. The constructor only stores the providers. Nothing is
 * resolved until get is called, which asks each provider for a value and passes everything to
 * newInstance. The static create overloads build the factory either from dagger Providers directly
 * or from javax.inject Providers wrapped by Providers.asDaggerProvider. Because get needs the
 * state argument, the class implements no Factory interface.
 */
package io.valleria.app.features.roomprofile;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import io.valleria.core.resources.StringProvider;

public final class RoomProfileViewModel_Factory {
  /**
   * The field holds a provider rather than a value, so each get call fetches again. Whether the
   * same object comes back each time depends on how the provider was bound.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the four providers without calling them, so building the factory never creates any
   * dependency.
   */
  public RoomProfileViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.stringProvider = stringProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call resolves all four providers in parameter order (strings, shortcut creator, session,
   * analytics) and constructs a new view model. Two calls with the same state still give two
   * distinct view models.
   */
  public RoomProfileViewModel get(RoomProfileViewState state) {
    return newInstance(state, stringProvider.get(), shortcutCreatorProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Differs from the dagger Provider overload only in that each javax.inject.Provider is first passed through
   * Providers.asDaggerProvider.
   */
  public static RoomProfileViewModel_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ShortcutCreator> shortcutCreatorProvider, javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoomProfileViewModel_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(shortcutCreatorProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static RoomProfileViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<ShortcutCreator> shortcutCreatorProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoomProfileViewModel_Factory(stringProvider, shortcutCreatorProvider, sessionProvider, analyticsTrackerProvider);
  }

  /**
   * Takes values that are already resolved and bypasses the providers. get delegates here, so both
   * paths construct the view model the same way.
   */
  public static RoomProfileViewModel newInstance(RoomProfileViewState state,
      StringProvider stringProvider, ShortcutCreator shortcutCreator, Session session,
      AnalyticsTracker analyticsTracker) {
    return new RoomProfileViewModel(state, stringProvider, shortcutCreator, session, analyticsTracker);
  }
}
