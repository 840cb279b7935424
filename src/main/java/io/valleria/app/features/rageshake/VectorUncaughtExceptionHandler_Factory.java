package io.valleria.app.features.rageshake;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.SharedPreferences;

import io.valleria.app.features.version.VersionProvider;

import javax.inject.Provider;

import reporting.BugReporter;

import info.VersionCode;

import info.AppName;

/**
 * get() builds a new VectorUncaughtExceptionHandler from five providers, reading each of them
 * again on every call.
 */
public final class VectorUncaughtExceptionHandler_Factory implements c_2 {
  private final f_2 preferencesProvider;

  private final f_2 bugReporterProvider;

  private final f_2 versionProvider;

  private final f_2 versionCodeProvider;

  private final f_2 appNameProvider;

  public VectorUncaughtExceptionHandler_Factory(f_2 preferencesProvider,
      f_2 bugReporterProvider, f_2 versionProvider,
      f_2 versionCodeProvider, f_2 appNameProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.versionProvider = versionProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public VectorUncaughtExceptionHandler get() {
    // Arguments are positional and must follow the constructor's order. A provider yielding
    // another type fails here with ClassCastException.
    return newInstance((SharedPreferences) preferencesProvider.get(), (BugReporter) bugReporterProvider.get(), (VersionProvider) versionProvider.get(), (VersionCode) versionCodeProvider.get(), (AppName) appNameProvider.get());
  }

  /**
   * Both create overloads take the five providers in the same order as the constructor. All five
   * share one parameter type, so a swap compiles and only fails at get().
   */
  public static VectorUncaughtExceptionHandler_Factory create(
      Provider preferencesProvider, Provider bugReporterProvider,
      Provider versionProvider, Provider versionCodeProvider,
      Provider appNameProvider) {
    // The Provider overload passes each argument through g_2.a. The f_2 overload below stores them
    // unchanged.
    return new VectorUncaughtExceptionHandler_Factory(g_2.a(preferencesProvider), g_2.a(bugReporterProvider), g_2.a(versionProvider), g_2.a(versionCodeProvider), g_2.a(appNameProvider));
  }

  public static VectorUncaughtExceptionHandler_Factory create(
      f_2 preferencesProvider, f_2 bugReporterProvider,
      f_2 versionProvider, f_2 versionCodeProvider,
      f_2 appNameProvider) {
    return new VectorUncaughtExceptionHandler_Factory(preferencesProvider, bugReporterProvider, versionProvider, versionCodeProvider, appNameProvider);
  }

  /**
   * This builds the handler directly from ready values, without touching any provider.
   */
  public static VectorUncaughtExceptionHandler newInstance(SharedPreferences preferences,
      BugReporter bugReporter, VersionProvider versionProvider, VersionCode versionCode,
      AppName appName) {
    return new VectorUncaughtExceptionHandler(preferences, bugReporter, versionProvider, versionCode, appName);
  }
}
