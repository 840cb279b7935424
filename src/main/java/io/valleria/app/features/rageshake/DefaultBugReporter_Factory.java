/*
 * Supplies DefaultBugReporter objects to Dagger from eleven dependencies, including the Android
 * context, the active session holder, preferences, a file logger, locale sources, the Matrix
 * instance and build metadata. The constructor keeps one provider per dependency. Each get() pulls
 * a value from every provider, casts it to its parameter type and passes all eleven, in order, to
 * newInstance, which calls the DefaultBugReporter constructor. The static create overloads accept
 * either javax.inject or Dagger providers.
 */
package io.valleria.app.features.rageshake;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import android.content.Context;

import io.valleria.app.features.settings.locale.SystemLocaleProvider;
import io.valleria.app.features.version.VersionProvider;
import io.valleria.common.utils.CountGate;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.chat.api.Matrix;

import io.valleria.core.resources.BuildMeta;

public final class DefaultBugReporter_Factory implements Factory {
  /**
   * The fields follow the parameter order of newInstance, and get() relies on that pairing: each
   * provider's value is cast to the type of the matching parameter.
   */
  private final Provider contextProvider;

  private final Provider activeSessionHolderProvider;

  private final Provider versionProvider;

  private final Provider vectorPreferencesProvider;

  private final Provider vectorFileLoggerProvider;

  private final Provider systemLocaleProvider;

  private final Provider matrixProvider;

  private final Provider buildMetaProvider;

  private final Provider processInfoProvider;

  /**
   * get() casts this provider's value to CountGate and passes it as the sdkIntGate argument.
   */
  private final Provider sdkIntProvider;

  private final Provider vectorLocaleProvider;

  public DefaultBugReporter_Factory(Provider contextProvider,
      Provider activeSessionHolderProvider,
      Provider versionProvider,
      Provider vectorPreferencesProvider,
      Provider vectorFileLoggerProvider,
      Provider systemLocaleProvider, Provider matrixProvider,
      Provider buildMetaProvider, Provider processInfoProvider,
      Provider sdkIntProvider, Provider vectorLocaleProvider) {
    // Every parameter has the same raw Provider type, so swapping two arguments still compiles,
    // but the wrong value then reaches a cast in get() and fails with ClassCastException.
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.versionProvider = versionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFileLoggerProvider = vectorFileLoggerProvider;
    this.systemLocaleProvider = systemLocaleProvider;
    this.matrixProvider = matrixProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.processInfoProvider = processInfoProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public DefaultBugReporter get() {
    // Each call asks every provider again. Whether a dependency is shared or fresh depends on how
    // its provider was bound, not on this class.
    return newInstance((Context) contextProvider.get(), (ActiveSessionHolder) activeSessionHolderProvider.get(), (VersionProvider) versionProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (VectorFileLogger) vectorFileLoggerProvider.get(), (SystemLocaleProvider) systemLocaleProvider.get(), (Matrix) matrixProvider.get(), (BuildMeta) buildMetaProvider.get(), (ProcessInfo) processInfoProvider.get(), (CountGate) sdkIntProvider.get(), (VectorLocale2) vectorLocaleProvider.get());
  }

  public static DefaultBugReporter_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider activeSessionHolderProvider,
      javax.inject.Provider versionProvider,
      javax.inject.Provider vectorPreferencesProvider,
      javax.inject.Provider vectorFileLoggerProvider,
      javax.inject.Provider systemLocaleProvider, javax.inject.Provider matrixProvider,
      javax.inject.Provider buildMetaProvider, javax.inject.Provider processInfoProvider,
      javax.inject.Provider sdkIntProvider, javax.inject.Provider vectorLocaleProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it is stored,
    // so get() handles only Dagger providers.
    return new DefaultBugReporter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(versionProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(vectorFileLoggerProvider), Providers.asDaggerProvider(systemLocaleProvider), Providers.asDaggerProvider(matrixProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(processInfoProvider), Providers.asDaggerProvider(sdkIntProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  public static DefaultBugReporter_Factory create(Provider contextProvider,
      Provider activeSessionHolderProvider,
      Provider versionProvider,
      Provider vectorPreferencesProvider,
      Provider vectorFileLoggerProvider,
      Provider systemLocaleProvider, Provider matrixProvider,
      Provider buildMetaProvider, Provider processInfoProvider,
      Provider sdkIntProvider, Provider vectorLocaleProvider) {
    // Dagger providers are stored directly, with no wrapping.
    return new DefaultBugReporter_Factory(contextProvider, activeSessionHolderProvider, versionProvider, vectorPreferencesProvider, vectorFileLoggerProvider, systemLocaleProvider, matrixProvider, buildMetaProvider, processInfoProvider, sdkIntProvider, vectorLocaleProvider);
  }

  public static DefaultBugReporter newInstance(Context context,
      ActiveSessionHolder activeSessionHolder, VersionProvider versionProvider,
      VectorPreferences vectorPreferences, VectorFileLogger vectorFileLogger,
      SystemLocaleProvider systemLocaleProvider, Matrix matrix, BuildMeta buildMeta,
      ProcessInfo processInfo, CountGate sdkIntGate, VectorLocale2 vectorLocale) {
    // Callers that already hold resolved values can build a reporter here without going through
    // the providers.
    return new DefaultBugReporter(context, activeSessionHolder, versionProvider, vectorPreferences, vectorFileLogger, systemLocaleProvider, matrix, buildMeta, processInfo, sdkIntGate, vectorLocale);
  }
}
