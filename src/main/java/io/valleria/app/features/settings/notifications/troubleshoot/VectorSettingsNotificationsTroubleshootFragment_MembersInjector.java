package io.valleria.app.features.settings.notifications.troubleshoot;

import Fi.f_2;
import Fi.g_2;

import io.valleria.core.notification.NotificationActionIds;
import io.valleria.core.notification.TroubleshootFragmentFactory;

import javax.inject.Provider;

import bugreport.BugReporter;

import ui.b_2;

/**
 * Fills the fragment's bugReporter, testManagerFactory and actionIds fields from providers.
 */
public final class VectorSettingsNotificationsTroubleshootFragment_MembersInjector implements b_2<VectorSettingsNotificationsTroubleshootFragment> {
  private final f_2<BugReporter> bugReporterProvider;

  private final f_2<TroubleshootFragmentFactory> testManagerFactoryProvider;

  private final f_2<NotificationActionIds> actionIdsProvider;

  public VectorSettingsNotificationsTroubleshootFragment_MembersInjector(
      f_2<BugReporter> bugReporterProvider,
      f_2<TroubleshootFragmentFactory> testManagerFactoryProvider,
      f_2<NotificationActionIds> actionIdsProvider) {
    this.bugReporterProvider = bugReporterProvider;
    this.testManagerFactoryProvider = testManagerFactoryProvider;
    this.actionIdsProvider = actionIdsProvider;
  }

  @Override
  public void injectMembers(VectorSettingsNotificationsTroubleshootFragment instance) {
    // get is called on each provider for every injection, in this order. Fields are assigned
    // directly, so they must stay non-private and reachable from this package.
    injectBugReporter(instance, bugReporterProvider.get());
    injectTestManagerFactory(instance, testManagerFactoryProvider.get());
    injectActionIds(instance, actionIdsProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one goes through g_2.a before construction.
   */
  public static b_2<VectorSettingsNotificationsTroubleshootFragment> create(
      Provider<BugReporter> bugReporterProvider,
      Provider<TroubleshootFragmentFactory> testManagerFactoryProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    return new VectorSettingsNotificationsTroubleshootFragment_MembersInjector(g_2.a(bugReporterProvider), g_2.a(testManagerFactoryProvider), g_2.a(actionIdsProvider));
  }

  public static b_2<VectorSettingsNotificationsTroubleshootFragment> create(
      f_2<BugReporter> bugReporterProvider,
      f_2<TroubleshootFragmentFactory> testManagerFactoryProvider,
      f_2<NotificationActionIds> actionIdsProvider) {
    return new VectorSettingsNotificationsTroubleshootFragment_MembersInjector(bugReporterProvider, testManagerFactoryProvider, actionIdsProvider);
  }

  /**
   * These static setters let a caller assign a single field without building the injector.
   */
  public static void injectActionIds(
      VectorSettingsNotificationsTroubleshootFragment instance, NotificationActionIds actionIds) {
    instance.actionIds = actionIds;
  }

  public static void injectBugReporter(
      VectorSettingsNotificationsTroubleshootFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static void injectTestManagerFactory(
      VectorSettingsNotificationsTroubleshootFragment instance,
      TroubleshootFragmentFactory testManagerFactory) {
    instance.testManagerFactory = testManagerFactory;
  }
}
