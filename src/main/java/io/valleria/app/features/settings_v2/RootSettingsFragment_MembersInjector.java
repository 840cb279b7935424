package io.valleria.app.features.settings_v2;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import bugreport.BugReporter;

import ui.b_2;

/**
 * Assigns the fragment's bugReporter and rootSettingsController fields directly, so those fields
 * must stay accessible from this package.
 */
public final class RootSettingsFragment_MembersInjector implements b_2<RootSettingsFragment> {
  private final f_2<BugReporter> bugReporterProvider;

  private final f_2<RootSettingController> rootSettingsControllerProvider;

  public RootSettingsFragment_MembersInjector(f_2<BugReporter> bugReporterProvider,
      f_2<RootSettingController> rootSettingsControllerProvider) {
    this.bugReporterProvider = bugReporterProvider;
    this.rootSettingsControllerProvider = rootSettingsControllerProvider;
  }

  public static b_2<RootSettingsFragment> create(
      f_2<BugReporter> bugReporterProvider,
      f_2<RootSettingController> rootSettingsControllerProvider) {
    return new RootSettingsFragment_MembersInjector(bugReporterProvider, rootSettingsControllerProvider);
  }

  /**
   * This overload adapts each javax.inject.Provider with g_2.a.
   */
  public static b_2<RootSettingsFragment> create(
      Provider<BugReporter> bugReporterProvider,
      Provider<RootSettingController> rootSettingsControllerProvider) {
    return new RootSettingsFragment_MembersInjector(g_2.a(bugReporterProvider), g_2.a(rootSettingsControllerProvider));
  }

  @Override
  public void injectMembers(RootSettingsFragment instance) {
    // The bug reporter is set first, then the controller. Each injection calls get() on both
    // providers.
    injectBugReporter(instance, bugReporterProvider.get());
    injectRootSettingsController(instance, rootSettingsControllerProvider.get());
  }

  public static void injectBugReporter(RootSettingsFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static void injectRootSettingsController(RootSettingsFragment instance,
      RootSettingController rootSettingsController) {
    instance.rootSettingsController = rootSettingsController;
  }
}
