package io.valleria.app.features.home.room.detail.timeline.factory;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Holds the session and settings-factory providers and resolves them only inside get().
 */
public final class TimelineFactory_Factory implements Factory<TimelineFactory> {
  private final Provider2<Session> sessionProvider;

  private final Provider2<TimelineSettingsFactory> timelineSettingsFactoryProvider;

  public TimelineFactory_Factory(Provider2<Session> sessionProvider,
      Provider2<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.timelineSettingsFactoryProvider = timelineSettingsFactoryProvider;
  }

  /**
   * Returns a fresh TimelineFactory on every call. The session is obtained before the settings
   * factory, and a failure in the first skips the second.
   */
  @Override
  public TimelineFactory get() {
    return newInstance(sessionProvider.get(), timelineSettingsFactoryProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each one to Provider2. The Provider2 overload below
   * stores its arguments as given.
   */
  public static TimelineFactory_Factory create(Provider<Session> sessionProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    return new TimelineFactory_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(timelineSettingsFactoryProvider));
  }

  public static TimelineFactory_Factory create(Provider2<Session> sessionProvider,
      Provider2<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    return new TimelineFactory_Factory(sessionProvider, timelineSettingsFactoryProvider);
  }

  public static TimelineFactory newInstance(Session session,
      TimelineSettingsFactory timelineSettingsFactory) {
    return new TimelineFactory(session, timelineSettingsFactory);
  }
}
