/*
 * Sets the legalsSettingsController and bugReporter fields of a LegalsSettingsFragment from two
 * Dagger providers. injectMembers pulls one value from each and passes it to a static setter that
 * assigns the field directly. Of the two create overloads, the javax.inject one wraps both raw
 * providers with Providers.asDaggerProvider; the other uses them as they are.
 */
package io.valleria.app.features.settings_v2.legals;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.rageshake.BugReporter;

public final class LegalsSettingsFragment_MembersInjector implements MembersInjector<LegalsSettingsFragment> {
  private final Provider<LegalsSettingController> legalsSettingsControllerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  public LegalsSettingsFragment_MembersInjector(
      Provider<LegalsSettingController> legalsSettingsControllerProvider,
      Provider<BugReporter> bugReporterProvider) {
    this.legalsSettingsControllerProvider = legalsSettingsControllerProvider;
    this.bugReporterProvider = bugReporterProvider;
  }

  @Override
  public void injectMembers(LegalsSettingsFragment instance) {
    // The controller is assigned before the bug reporter; if the controller provider throws,
    // neither field is set by this call.
    injectLegalsSettingsController(instance, legalsSettingsControllerProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
  }

  public static MembersInjector<LegalsSettingsFragment> create(
      javax.inject.Provider legalsSettingsControllerProvider,
      javax.inject.Provider bugReporterProvider) {
    // Both raw arguments share one type, so their order must match the constructor: controller
    // provider first, then bug reporter.
    return new LegalsSettingsFragment_MembersInjector(Providers.asDaggerProvider(legalsSettingsControllerProvider), Providers.asDaggerProvider(bugReporterProvider));
  }

  public static MembersInjector<LegalsSettingsFragment> create(
      Provider<LegalsSettingController> legalsSettingsControllerProvider,
      Provider<BugReporter> bugReporterProvider) {
    return new LegalsSettingsFragment_MembersInjector(legalsSettingsControllerProvider, bugReporterProvider);
  }

  public static void injectLegalsSettingsController(LegalsSettingsFragment instance,
      LegalsSettingController legalsSettingsController) {
    instance.legalsSettingsController = legalsSettingsController;
  }

  public static void injectBugReporter(LegalsSettingsFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }
}
