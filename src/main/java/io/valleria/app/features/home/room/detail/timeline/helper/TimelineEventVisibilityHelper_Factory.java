package io.valleria.app.features.home.room.detail.timeline.helper;

import inject.Factory;
import inject.InstanceProvider;
import inject.ProviderAdapter;

import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

/**
 * Builds a TimelineEventVisibilityHelper around UserPreferences, and each get() returns a new
 * helper.
 */
public final class TimelineEventVisibilityHelper_Factory implements Factory<TimelineEventVisibilityHelper> {
  private final InstanceProvider userPreferencesProvider;

  public TimelineEventVisibilityHelper_Factory(InstanceProvider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineEventVisibilityHelper get() {
    // The cast fails with ClassCastException if the provider yields something other than
    // UserPreferences.
    return newInstance((UserPreferences) userPreferencesProvider.get());
  }

  public static TimelineEventVisibilityHelper_Factory create(Provider userPreferencesProvider) {
    return new TimelineEventVisibilityHelper_Factory(ProviderAdapter.adapt(userPreferencesProvider));
  }

  public static TimelineEventVisibilityHelper_Factory create(InstanceProvider userPreferencesProvider) {
    return new TimelineEventVisibilityHelper_Factory(userPreferencesProvider);
  }

  public static TimelineEventVisibilityHelper newInstance(UserPreferences userPreferences) {
    return new TimelineEventVisibilityHelper(userPreferences);
  }
}
