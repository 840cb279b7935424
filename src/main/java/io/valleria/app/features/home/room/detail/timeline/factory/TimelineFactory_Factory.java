/*
 * Supplies TimelineFactory objects to Dagger from a Session provider and a TimelineSettingsFactory
 * provider. Construction only keeps the two providers. Each get() resolves both, session first,
 * and passes them to newInstance, which calls the TimelineFactory constructor.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;
import io.valleria.auth.api.session.Session;

public final class TimelineFactory_Factory implements Factory<TimelineFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider;

  public TimelineFactory_Factory(Provider<Session> sessionProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.timelineSettingsFactoryProvider = timelineSettingsFactoryProvider;
  }

  @Override
  public TimelineFactory get() {
    // No value is cached here, so every call asks both providers again and returns a newly built
    // TimelineFactory. Whether the Session it receives is shared depends on the provider passed
    // in.
    return newInstance(sessionProvider.get(), timelineSettingsFactoryProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each one to dagger Provider. The dagger Provider overload below
   * stores its arguments as given.
   */
  public static TimelineFactory_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    return new TimelineFactory_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(timelineSettingsFactoryProvider));
  }

  public static TimelineFactory_Factory create(Provider<Session> sessionProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    // Java picks between this overload and the javax.inject one by the static argument types at
    // the call site.
    return new TimelineFactory_Factory(sessionProvider, timelineSettingsFactoryProvider);
  }

  public static TimelineFactory newInstance(Session session,
      TimelineSettingsFactory timelineSettingsFactory) {
    return new TimelineFactory(session, timelineSettingsFactory);
  }
}
