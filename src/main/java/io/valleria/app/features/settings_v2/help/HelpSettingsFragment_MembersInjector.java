/*
 * Fills three fields of a HelpSettingsFragment: the settings controller, the bug reporter and the
 * locale holder, each from its own Dagger provider. The javax.inject create overload wraps every
 * provider with Providers.asDaggerProvider and otherwise matches the Dagger overload.
 * injectMembers fetches one value per provider on each call and hands it to a static setter. Each
 * setter assigns the field directly and can be used alone, for example by a test, without a
 * provider.
 */
package io.valleria.app.features.settings_v2.help;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorLocale;

import io.valleria.app.features.rageshake.BugReporter;

import dagger.MembersInjector;

/**
 * Only providers are held; values are fetched at injection time, not at construction.
 */
public final class HelpSettingsFragment_MembersInjector implements MembersInjector {
  private final Provider<HelpSettingController> helpSettingsControllerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public HelpSettingsFragment_MembersInjector(
      Provider<HelpSettingController> helpSettingsControllerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<VectorLocale> vectorLocaleProvider) {
    this.helpSettingsControllerProvider = helpSettingsControllerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector create(
      Provider<HelpSettingController> helpSettingsControllerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<VectorLocale> vectorLocaleProvider) {
    return new HelpSettingsFragment_MembersInjector(helpSettingsControllerProvider, bugReporterProvider, vectorLocaleProvider);
  }

  /**
   * Adapter overload for javax.inject providers; the result behaves the same as the other create.
   */
  public static MembersInjector create(javax.inject.Provider<HelpSettingController> helpSettingsControllerProvider,
      javax.inject.Provider<BugReporter> bugReporterProvider, javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    return new HelpSettingsFragment_MembersInjector(Providers.asDaggerProvider(helpSettingsControllerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if given anything other than a HelpSettingsFragment.
    injectMembers((HelpSettingsFragment) instance);
  }

  public void injectMembers(HelpSettingsFragment instance) {
    // Fetch order is controller, bug reporter, then locale, one get per provider per injection.
    injectHelpSettingsController(instance, helpSettingsControllerProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  public static void injectHelpSettingsController(HelpSettingsFragment instance,
      HelpSettingController helpSettingsController) {
    // Direct field write, so the fragment field must not be private.
    instance.helpSettingsController = helpSettingsController;
  }

  public static void injectBugReporter(HelpSettingsFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static void injectVectorLocale(HelpSettingsFragment instance, VectorLocale vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
