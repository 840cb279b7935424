/*
 * Supplies TimelineEventVisibilityHelper instances configured from UserPreferences. The
 * constructor keeps the preferences provider. Each get() call reads it, casts the value to
 * UserPreferences and passes it to newInstance, so every call yields a separate helper.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.UserPreferences;

public final class TimelineEventVisibilityHelper_Factory implements Factory<TimelineEventVisibilityHelper> {
  private final Provider userPreferencesProvider;

  public TimelineEventVisibilityHelper_Factory(Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineEventVisibilityHelper get() {
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the dagger Provider
   * parameter of the constructor.
   */
  public static TimelineEventVisibilityHelper_Factory create(javax.inject.Provider userPreferencesProvider) {
    return new TimelineEventVisibilityHelper_Factory(Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static TimelineEventVisibilityHelper_Factory create(Provider userPreferencesProvider) {
    return new TimelineEventVisibilityHelper_Factory(userPreferencesProvider);
  }

  public static TimelineEventVisibilityHelper newInstance(UserPreferences userPreferences) {
    return new TimelineEventVisibilityHelper(userPreferences);
  }
}
