/*
 * Sets the bugReporter and rootSettingsController fields on a RootSettingsFragment from two Dagger
 * providers. injectMembers fetches one value from each provider and writes it through the static
 * helpers, which assign the fields directly. The create overloads accept Dagger providers, or
 * javax.inject providers that they adapt first.
 */
package io.valleria.app.features.settings_v2;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.rageshake.BugReporter;

public final class RootSettingsFragment_MembersInjector implements MembersInjector<RootSettingsFragment> {
  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<RootSettingController> rootSettingsControllerProvider;

  public RootSettingsFragment_MembersInjector(Provider<BugReporter> bugReporterProvider,
      Provider<RootSettingController> rootSettingsControllerProvider) {
    this.bugReporterProvider = bugReporterProvider;
    this.rootSettingsControllerProvider = rootSettingsControllerProvider;
  }

  public static MembersInjector<RootSettingsFragment> create(
      Provider<BugReporter> bugReporterProvider,
      Provider<RootSettingController> rootSettingsControllerProvider) {
    return new RootSettingsFragment_MembersInjector(bugReporterProvider, rootSettingsControllerProvider);
  }

  /**
   * This overload adapts each javax.inject.Provider with Providers.asDaggerProvider.
   */
  public static MembersInjector<RootSettingsFragment> create(
      javax.inject.Provider<BugReporter> bugReporterProvider,
      javax.inject.Provider<RootSettingController> rootSettingsControllerProvider) {
    return new RootSettingsFragment_MembersInjector(Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rootSettingsControllerProvider));
  }

  @Override
  public void injectMembers(RootSettingsFragment instance) {
    // The bug reporter is fetched and assigned before the controller, and each provider is asked
    // once per injectMembers call.
    injectBugReporter(instance, bugReporterProvider.get());
    injectRootSettingsController(instance, rootSettingsControllerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; the same holds for
   * injectRootSettingsController.
   */
  public static void injectBugReporter(RootSettingsFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static void injectRootSettingsController(RootSettingsFragment instance,
      RootSettingController rootSettingsController) {
    instance.rootSettingsController = rootSettingsController;
  }
}
