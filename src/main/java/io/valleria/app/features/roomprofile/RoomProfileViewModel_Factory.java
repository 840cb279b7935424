package io.valleria.app.features.roomprofile;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds RoomProfileViewModel from a caller-supplied state plus four injected dependencies. State
 * is passed per call because it is not available at injection time.
 */
public final class RoomProfileViewModel_Factory {
  private final f_2<StringProvider> stringProvider;

  private final f_2<ShortcutCreator> shortcutCreatorProvider;

  private final f_2<Session> sessionProvider;

  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  public RoomProfileViewModel_Factory(f_2<StringProvider> stringProvider,
      f_2<ShortcutCreator> shortcutCreatorProvider, f_2<Session> sessionProvider,
      f_2<AnalyticsTracker> analyticsTrackerProvider) {
    this.stringProvider = stringProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call queries all four providers again, so whether instances are shared depends only on
   * how those providers are bound.
   */
  public RoomProfileViewModel get(RoomProfileViewState state) {
    return newInstance(state, stringProvider.get(), shortcutCreatorProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Differs from the f_2 overload only in that each javax.inject.Provider is first passed through
   * g_2.a.
   */
  public static RoomProfileViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoomProfileViewModel_Factory(g_2.a(stringProvider), g_2.a(shortcutCreatorProvider), g_2.a(sessionProvider), g_2.a(analyticsTrackerProvider));
  }

  public static RoomProfileViewModel_Factory create(
      f_2<StringProvider> stringProvider, f_2<ShortcutCreator> shortcutCreatorProvider,
      f_2<Session> sessionProvider, f_2<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoomProfileViewModel_Factory(stringProvider, shortcutCreatorProvider, sessionProvider, analyticsTrackerProvider);
  }

  /**
   * Argument order must match the RoomProfileViewModel constructor exactly.
   */
  public static RoomProfileViewModel newInstance(RoomProfileViewState state,
      StringProvider stringProvider, ShortcutCreator shortcutCreator, Session session,
      AnalyticsTracker analyticsTracker) {
    return new RoomProfileViewModel(state, stringProvider, shortcutCreator, session, analyticsTracker);
  }
}
