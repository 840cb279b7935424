package io.valleria.app.features.rageshake;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import android.content.Context;

import io.valleria.app.features.settings.locale.SystemLocaleProvider;
import io.valleria.app.features.version.VersionProvider;
import io.valleria.common.utils.CountGate;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import matrix.Matrix;

import resources.BuildMeta;

public final class DefaultBugReporter_Factory implements c_2 {
  private final f_2 contextProvider;

  private final f_2 activeSessionHolderProvider;

  private final f_2 versionProvider;

  private final f_2 vectorPreferencesProvider;

  private final f_2 vectorFileLoggerProvider;

  private final f_2 systemLocaleProvider;

  private final f_2 matrixProvider;

  private final f_2 buildMetaProvider;

  private final f_2 processInfoProvider;

  /**
   * Despite its name, this provider is cast to CountGate in get() and passed as sdkIntGate.
   */
  private final f_2 sdkIntProvider;

  private final f_2 vectorLocaleProvider;

  /**
   * The order is context, session holder, version, preferences, file logger, system locale,
   * Matrix, build meta, process info, SDK gate, locale. Swapping two parameters still compiles but
   * fails with ClassCastException when get() runs.
   */
  public DefaultBugReporter_Factory(f_2 contextProvider,
      f_2 activeSessionHolderProvider,
      f_2 versionProvider,
      f_2 vectorPreferencesProvider,
      f_2 vectorFileLoggerProvider,
      f_2 systemLocaleProvider, f_2 matrixProvider,
      f_2 buildMetaProvider, f_2 processInfoProvider,
      f_2 sdkIntProvider, f_2 vectorLocaleProvider) {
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
    // The casts follow newInstance's parameter order. All eleven values are fetched on every call,
    // so each reporter gets whatever the providers return at that moment.
    return newInstance((Context) contextProvider.get(), (ActiveSessionHolder) activeSessionHolderProvider.get(), (VersionProvider) versionProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (VectorFileLogger) vectorFileLoggerProvider.get(), (SystemLocaleProvider) systemLocaleProvider.get(), (Matrix) matrixProvider.get(), (BuildMeta) buildMetaProvider.get(), (ProcessInfo) processInfoProvider.get(), (CountGate) sdkIntProvider.get(), (VectorLocale2) vectorLocaleProvider.get());
  }

  public static DefaultBugReporter_Factory create(Provider contextProvider,
      Provider activeSessionHolderProvider,
      Provider versionProvider,
      Provider vectorPreferencesProvider,
      Provider vectorFileLoggerProvider,
      Provider systemLocaleProvider, Provider matrixProvider,
      Provider buildMetaProvider, Provider processInfoProvider,
      Provider sdkIntProvider, Provider vectorLocaleProvider) {
    // Each provider is wrapped in the same position it holds in the constructor.
    return new DefaultBugReporter_Factory(g_2.a(contextProvider), g_2.a(activeSessionHolderProvider), g_2.a(versionProvider), g_2.a(vectorPreferencesProvider), g_2.a(vectorFileLoggerProvider), g_2.a(systemLocaleProvider), g_2.a(matrixProvider), g_2.a(buildMetaProvider), g_2.a(processInfoProvider), g_2.a(sdkIntProvider), g_2.a(vectorLocaleProvider));
  }

  public static DefaultBugReporter_Factory create(f_2 contextProvider,
      f_2 activeSessionHolderProvider,
      f_2 versionProvider,
      f_2 vectorPreferencesProvider,
      f_2 vectorFileLoggerProvider,
      f_2 systemLocaleProvider, f_2 matrixProvider,
      f_2 buildMetaProvider, f_2 processInfoProvider,
      f_2 sdkIntProvider, f_2 vectorLocaleProvider) {
    return new DefaultBugReporter_Factory(contextProvider, activeSessionHolderProvider, versionProvider, vectorPreferencesProvider, vectorFileLoggerProvider, systemLocaleProvider, matrixProvider, buildMetaProvider, processInfoProvider, sdkIntProvider, vectorLocaleProvider);
  }

  public static DefaultBugReporter newInstance(Context context,
      ActiveSessionHolder activeSessionHolder, VersionProvider versionProvider,
      VectorPreferences vectorPreferences, VectorFileLogger vectorFileLogger,
      SystemLocaleProvider systemLocaleProvider, Matrix matrix, BuildMeta buildMeta,
      ProcessInfo processInfo, CountGate sdkIntGate, VectorLocale2 vectorLocale) {
    // Always builds a new reporter; nothing here caches it.
    return new DefaultBugReporter(context, activeSessionHolder, versionProvider, vectorPreferences, vectorFileLogger, systemLocaleProvider, matrix, buildMeta, processInfo, sdkIntGate, vectorLocale);
  }
}
