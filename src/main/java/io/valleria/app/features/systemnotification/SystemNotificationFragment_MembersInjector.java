/*
 * Fills the two injected fields of a SystemNotificationFragment, its controller and its
 * notification drawer manager, from providers. injectMembers resolves both providers on each call
 * and writes them in that order through the static helpers. Those helpers assign the fields
 * directly, so the fields must be visible within the package. The create overloads differ only in
 * whether javax.inject providers are adapted first.
 */
package io.valleria.app.features.systemnotification;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.notification.NotificationDrawerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationFragment_MembersInjector implements MembersInjector<SystemNotificationFragment> {
  private final Provider<SystemNotificationController> notificationsControllerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public SystemNotificationFragment_MembersInjector(
      Provider<SystemNotificationController> notificationsControllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.notificationsControllerProvider = notificationsControllerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  public static MembersInjector<SystemNotificationFragment> create(
      javax.inject.Provider<SystemNotificationController> notificationsControllerProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new SystemNotificationFragment_MembersInjector(Providers.asDaggerProvider(notificationsControllerProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider));
  }

  public static MembersInjector<SystemNotificationFragment> create(
      Provider<SystemNotificationController> notificationsControllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new SystemNotificationFragment_MembersInjector(notificationsControllerProvider, notificationDrawerManagerProvider);
  }

  @Override
  public void injectMembers(SystemNotificationFragment instance) {
    // Each injection asks the provider again, so whether fragments share a controller depends on
    // the provider's scope, not on this class.
    injectNotificationsController(instance, notificationsControllerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
  }

  public static void injectNotificationsController(SystemNotificationFragment instance,
      SystemNotificationController notificationsController) {
    // A plain field assignment with no null check; a null passed here is stored as is.
    instance.notificationsController = notificationsController;
  }

  public static void injectNotificationDrawerManager(SystemNotificationFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }
}
