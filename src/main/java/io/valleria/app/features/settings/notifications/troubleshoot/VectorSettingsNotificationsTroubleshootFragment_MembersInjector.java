/*
 * Fills three fields on VectorSettingsNotificationsTroubleshootFragment from stored providers.
 * injectMembers pulls one value from each provider and passes it to the matching static inject
 * method, which assigns the field directly. The create overloads only build an injector, and
 * nothing is assigned until injectMembers runs. The static inject methods can also be called alone
 * to set one field without the providers.
 */
package io.valleria.app.features.settings.notifications.troubleshoot;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.notification.NotificationActionIds;
import io.valleria.core.notification.TroubleshootFragmentFactory;

import io.valleria.app.features.rageshake.BugReporter;

public final class VectorSettingsNotificationsTroubleshootFragment_MembersInjector implements MembersInjector<VectorSettingsNotificationsTroubleshootFragment> {
  private final Provider<BugReporter> bugReporterProvider;

  /**
   * The field it fills is testManagerFactory, not a field named after the provider.
   */
  private final Provider<TroubleshootFragmentFactory> testManagerFactoryProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  public VectorSettingsNotificationsTroubleshootFragment_MembersInjector(
      Provider<BugReporter> bugReporterProvider,
      Provider<TroubleshootFragmentFactory> testManagerFactoryProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    this.bugReporterProvider = bugReporterProvider;
    this.testManagerFactoryProvider = testManagerFactoryProvider;
    this.actionIdsProvider = actionIdsProvider;
  }

  @Override
  public void injectMembers(VectorSettingsNotificationsTroubleshootFragment instance) {
    // Each provider is queried on every injectMembers call, so two fragments cause two get calls
    // per provider. Fields are set in the order bugReporter, testManagerFactory, actionIds.
    injectBugReporter(instance, bugReporterProvider.get());
    injectTestManagerFactory(instance, testManagerFactoryProvider.get());
    injectActionIds(instance, actionIdsProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one goes through Providers.asDaggerProvider before construction.
   */
  public static MembersInjector<VectorSettingsNotificationsTroubleshootFragment> create(
      javax.inject.Provider<BugReporter> bugReporterProvider,
      javax.inject.Provider<TroubleshootFragmentFactory> testManagerFactoryProvider,
      javax.inject.Provider<NotificationActionIds> actionIdsProvider) {
    return new VectorSettingsNotificationsTroubleshootFragment_MembersInjector(Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(testManagerFactoryProvider), Providers.asDaggerProvider(actionIdsProvider));
  }

  /**
   * Stores the Dagger providers as given, with no wrapping.
   */
  public static MembersInjector<VectorSettingsNotificationsTroubleshootFragment> create(
      Provider<BugReporter> bugReporterProvider,
      Provider<TroubleshootFragmentFactory> testManagerFactoryProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    return new VectorSettingsNotificationsTroubleshootFragment_MembersInjector(bugReporterProvider, testManagerFactoryProvider, actionIdsProvider);
  }

  /**
   * These setters write the fields directly, so the target fields must be visible from this
   * package. Passing null simply stores null.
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
