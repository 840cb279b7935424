/*
 * Builds a VectorUncaughtExceptionHandler from five dependencies: shared preferences, a
 * BugReporter, a VersionProvider, a VersionCode and an AppName. The factory keeps one provider per
 * dependency. get reads them in that order and forwards the values to newInstance, which calls the
 * handler's constructor in the same order.
 */
package io.valleria.app.features.rageshake;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.SharedPreferences;

import io.valleria.app.features.version.VersionProvider;

import io.valleria.app.features.rageshake.BugReporter;

import io.valleria.core.resources.VersionCode;

import io.valleria.core.resources.AppName;

public final class VectorUncaughtExceptionHandler_Factory implements Factory {
  private final Provider preferencesProvider;

  private final Provider bugReporterProvider;

  private final Provider versionProvider;

  private final Provider versionCodeProvider;

  private final Provider appNameProvider;

  /**
   * All five parameters share the type dagger Provider, so the compiler cannot catch two swapped
   * arguments; the order here must match the casts in get.
   */
  public VectorUncaughtExceptionHandler_Factory(Provider preferencesProvider,
      Provider bugReporterProvider, Provider versionProvider,
      Provider versionCodeProvider, Provider appNameProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.versionProvider = versionProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public VectorUncaughtExceptionHandler get() {
    // Providers are read left to right, so if one throws, the later ones are not read and no
    // handler is built; a provider returning the wrong type fails here with a ClassCastException.
    return newInstance((SharedPreferences) preferencesProvider.get(), (BugReporter) bugReporterProvider.get(), (VersionProvider) versionProvider.get(), (VersionCode) versionCodeProvider.get(), (AppName) appNameProvider.get());
  }

  public static VectorUncaughtExceptionHandler_Factory create(
      javax.inject.Provider preferencesProvider, javax.inject.Provider bugReporterProvider,
      javax.inject.Provider versionProvider, javax.inject.Provider versionCodeProvider,
      javax.inject.Provider appNameProvider) {
    // The Provider overload passes each argument through Providers.asDaggerProvider. The dagger Provider overload below stores them
    // unchanged.
    return new VectorUncaughtExceptionHandler_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(versionProvider), Providers.asDaggerProvider(versionCodeProvider), Providers.asDaggerProvider(appNameProvider));
  }

  public static VectorUncaughtExceptionHandler_Factory create(
      Provider preferencesProvider, Provider bugReporterProvider,
      Provider versionProvider, Provider versionCodeProvider,
      Provider appNameProvider) {
    return new VectorUncaughtExceptionHandler_Factory(preferencesProvider, bugReporterProvider, versionProvider, versionCodeProvider, appNameProvider);
  }

  /**
   * Lets callers build the handler from ready values without any provider.
   */
  public static VectorUncaughtExceptionHandler newInstance(SharedPreferences preferences,
      BugReporter bugReporter, VersionProvider versionProvider, VersionCode versionCode,
      AppName appName) {
    return new VectorUncaughtExceptionHandler(preferences, bugReporter, versionProvider, versionCode, appName);
  }
}
