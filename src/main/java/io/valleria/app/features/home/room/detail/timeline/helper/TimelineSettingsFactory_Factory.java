package io.valleria.app.features.home.room.detail.timeline.helper;

import inject.Factory;
import inject.InstanceProvider;
import inject.ProviderAdapter;

import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

/**
 * Creates a TimelineSettingsFactory from UserPreferences, the same dependency that
 * TimelineEventVisibilityHelper_Factory uses.
 */
public final class TimelineSettingsFactory_Factory implements Factory<TimelineSettingsFactory> {
  private final InstanceProvider userPreferencesProvider;

  public TimelineSettingsFactory_Factory(InstanceProvider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineSettingsFactory get() {
    // No instance is kept between calls; each call constructs a new TimelineSettingsFactory from
    // the provider's current value.
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }

  public static TimelineSettingsFactory_Factory create(Provider userPreferencesProvider) {
    return new TimelineSettingsFactory_Factory(ProviderAdapter.adapt(userPreferencesProvider));
  }

  public static TimelineSettingsFactory_Factory create(InstanceProvider userPreferencesProvider) {
    return new TimelineSettingsFactory_Factory(userPreferencesProvider);
  }

  public static TimelineSettingsFactory newInstance(UserPreferences userPreferences) {
    return new TimelineSettingsFactory(userPreferences);
  }
}
