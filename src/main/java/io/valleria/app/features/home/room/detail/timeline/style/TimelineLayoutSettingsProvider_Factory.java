/*
 * Supplies TimelineLayoutSettingsProvider instances to Dagger, each built around a
 * VectorPreferences value. The preferences provider is stored at construction and queried on each
 * get(), so every call constructs a new settings provider around whatever preferences instance the
 * binding returns.
 */
package io.valleria.app.features.home.room.detail.timeline.style;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;

public final class TimelineLayoutSettingsProvider_Factory implements Factory<TimelineLayoutSettingsProvider> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public TimelineLayoutSettingsProvider_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * The preferences provider is read here, at call time, not when the factory is built.
   */
  @Override
  public TimelineLayoutSettingsProvider get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers: the argument is adapted with Providers.asDaggerProvider
   * before it is stored.
   */
  public static TimelineLayoutSettingsProvider_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineLayoutSettingsProvider_Factory(Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static TimelineLayoutSettingsProvider_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineLayoutSettingsProvider_Factory(vectorPreferencesProvider);
  }

  public static TimelineLayoutSettingsProvider newInstance(VectorPreferences vectorPreferences) {
    return new TimelineLayoutSettingsProvider(vectorPreferences);
  }
}
