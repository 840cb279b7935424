/*
 * Supplies TimelineMessageLayoutFactory instances to Dagger, each built from a Session, a
 * TimelineLayoutSettingsProvider, a LocaleProvider, Android Resources and VectorPreferences. The
 * constructor stores one provider per dependency. Each get() call resolves all five and passes
 * them to newInstance in constructor order: session, layout settings, locale, resources,
 * preferences. The create overloads accept either javax.inject or Dagger providers, and the javax
 * ones are adapted first.
 */
package io.valleria.app.features.home.room.detail.timeline.style;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.LocaleProvider;

public final class TimelineMessageLayoutFactory_Factory implements Factory<TimelineMessageLayoutFactory> {
  private final Provider<Session> sessionProvider;

  /**
   * This field wraps a provider of TimelineLayoutSettingsProvider, so get() receives the settings
   * provider object, not any settings values.
   */
  private final Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * The Resources are resolved on each get, so the built factory uses whatever Resources instance
   * the binding currently yields.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public TimelineMessageLayoutFactory_Factory(Provider<Session> sessionProvider,
      Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider,
      Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.layoutSettingsProvider = layoutSettingsProvider;
    this.localeProvider = localeProvider;
    this.resourcesProvider = resourcesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public TimelineMessageLayoutFactory get() {
    // All five providers are queried on every call, and the result is never cached here, so each
    // call yields a distinct layout factory.
    return newInstance(sessionProvider.get(), layoutSettingsProvider.get(), localeProvider.get(), resourcesProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider in parameter order,
   * matching the Dagger overload below.
   */
  public static TimelineMessageLayoutFactory_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider,
      javax.inject.Provider<LocaleProvider> localeProvider, javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineMessageLayoutFactory_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(layoutSettingsProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static TimelineMessageLayoutFactory_Factory create(Provider<Session> sessionProvider,
      Provider<TimelineLayoutSettingsProvider> layoutSettingsProvider,
      Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineMessageLayoutFactory_Factory(sessionProvider, layoutSettingsProvider, localeProvider, resourcesProvider, vectorPreferencesProvider);
  }

  /**
   * Static path for callers holding all five dependencies; argument order must match the
   * TimelineLayoutSettingsProvider constructor's parameter order.
   */
  public static TimelineMessageLayoutFactory newInstance(Session session,
      TimelineLayoutSettingsProvider layoutSettingsProvider, LocaleProvider localeProvider,
      Resources resources, VectorPreferences vectorPreferences) {
    return new TimelineMessageLayoutFactory(session, layoutSettingsProvider, localeProvider, resources, vectorPreferences);
  }
}
