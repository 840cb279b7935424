/*
 * Supplies TimelineSettingsFactory instances built from UserPreferences. The constructor stores
 * the preferences provider. Each get() call reads it, casts the value and forwards it to
 * newInstance, so every call creates a new TimelineSettingsFactory.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.UserPreferences;

public final class TimelineSettingsFactory_Factory implements Factory<TimelineSettingsFactory> {
  /**
   * Raw Provider whose value is type-checked only by the cast in get(), where a mismatch throws
   * ClassCastException.
   */
  private final Provider userPreferencesProvider;

  public TimelineSettingsFactory_Factory(Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineSettingsFactory get() {
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }

  public static TimelineSettingsFactory_Factory create(javax.inject.Provider userPreferencesProvider) {
    return new TimelineSettingsFactory_Factory(Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static TimelineSettingsFactory_Factory create(Provider userPreferencesProvider) {
    return new TimelineSettingsFactory_Factory(userPreferencesProvider);
  }

  public static TimelineSettingsFactory newInstance(UserPreferences userPreferences) {
    return new TimelineSettingsFactory(userPreferences);
  }
}
