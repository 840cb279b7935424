/*
 * Builds TimelineMediaSizeProvider objects from Android Resources and VectorPreferences. The
 * constructor stores a provider for each. get() fetches both in that order, casts them and passes
 * them to newInstance, which calls the target constructor, so each call yields a new object.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import io.valleria.core.settings.VectorPreferences;

public final class TimelineMediaSizeProvider_Factory implements Factory<TimelineMediaSizeProvider> {
  private final Provider resourcesProvider;

  private final Provider vectorPreferencesProvider;

  /**
   * Both parameters have the raw Provider type, so passing them in the wrong order compiles but
   * fails with ClassCastException on the first get().
   */
  public TimelineMediaSizeProvider_Factory(Provider resourcesProvider,
      Provider vectorPreferencesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public TimelineMediaSizeProvider get() {
    return newInstance((Resources) resourcesProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  public static TimelineMediaSizeProvider_Factory create(javax.inject.Provider resourcesProvider,
      javax.inject.Provider vectorPreferencesProvider) {
    return new TimelineMediaSizeProvider_Factory(Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static TimelineMediaSizeProvider_Factory create(Provider resourcesProvider,
      Provider vectorPreferencesProvider) {
    return new TimelineMediaSizeProvider_Factory(resourcesProvider, vectorPreferencesProvider);
  }

  /**
   * get() also ends here, so Resources always comes first and VectorPreferences second.
   */
  public static TimelineMediaSizeProvider newInstance(Resources resources,
      VectorPreferences vectorPreferences) {
    return new TimelineMediaSizeProvider(resources, vectorPreferences);
  }
}
