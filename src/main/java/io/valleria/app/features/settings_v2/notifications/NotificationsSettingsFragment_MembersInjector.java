/*
 * Fills five fields of a NotificationsSettingsFragment from Dagger providers: the
 * UnifiedPushHelper, PushersManager, PushProvider, NotificationPermissionManager and controller.
 * injectMembers takes one value from each provider and hands it to a matching static setter that
 * writes the field directly, so those fields must be reachable from this package. The create
 * overloads build an injector from either typed dagger providers or raw javax.inject ones,
 * adapting the raw ones with Providers.asDaggerProvider. Every provider is passed by position, so
 * arguments must follow the constructor's order.
 */
package io.valleria.app.features.settings_v2.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.notification.NotificationPermissionManager;
import io.valleria.core.push.PushProvider;
import io.valleria.core.push.PushersManager;
import io.valleria.core.push.UnifiedPushHelper;

public final class NotificationsSettingsFragment_MembersInjector implements MembersInjector<NotificationsSettingsFragment> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  /**
   * Typed as PushProvider but stored into the fragment's fcmHelper field through injectFcmHelper.
   */
  private final Provider<PushProvider> fcmHelperProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<NotificationsSettingController> notificationsSettingsControllerProvider;

  public NotificationsSettingsFragment_MembersInjector(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<PushProvider> fcmHelperProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<NotificationsSettingController> notificationsSettingsControllerProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.notificationsSettingsControllerProvider = notificationsSettingsControllerProvider;
  }

  @Override
  public void injectMembers(NotificationsSettingsFragment instance) {
    // Each get runs once per injection, so two fragments share an object only if its provider is
    // scoped; the fields are assigned one at a time in the order below.
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectPushersManager(instance, pushersManagerProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    // The controller is set last; if a get on any line above throws, this and any later fields
    // stay unset.
    injectNotificationsSettingsController(instance, notificationsSettingsControllerProvider.get());
  }

  /**
   * Raw providers are unchecked here; a provider of the wrong type surfaces as a
   * ClassCastException only when injectMembers reads it.
   */
  public static MembersInjector<NotificationsSettingsFragment> create(
      javax.inject.Provider unifiedPushHelperProvider,
      javax.inject.Provider pushersManagerProvider, javax.inject.Provider fcmHelperProvider,
      javax.inject.Provider notificationPermissionManagerProvider,
      javax.inject.Provider notificationsSettingsControllerProvider) {
    // Each raw provider is adapted separately, in the same order as the constructor's parameters.
    return new NotificationsSettingsFragment_MembersInjector(Providers.asDaggerProvider(unifiedPushHelperProvider), Providers.asDaggerProvider(pushersManagerProvider), Providers.asDaggerProvider(fcmHelperProvider), Providers.asDaggerProvider(notificationPermissionManagerProvider), Providers.asDaggerProvider(notificationsSettingsControllerProvider));
  }

  public static MembersInjector<NotificationsSettingsFragment> create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<PushProvider> fcmHelperProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<NotificationsSettingController> notificationsSettingsControllerProvider) {
    return new NotificationsSettingsFragment_MembersInjector(unifiedPushHelperProvider, pushersManagerProvider, fcmHelperProvider, notificationPermissionManagerProvider, notificationsSettingsControllerProvider);
  }

  public static void injectUnifiedPushHelper(NotificationsSettingsFragment instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  public static void injectPushersManager(NotificationsSettingsFragment instance,
      PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void injectFcmHelper(NotificationsSettingsFragment instance,
      PushProvider fcmHelper) {
    instance.fcmHelper = fcmHelper;
  }

  public static void injectNotificationPermissionManager(NotificationsSettingsFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectNotificationsSettingsController(
      NotificationsSettingsFragment instance,
      NotificationsSettingController notificationsSettingsController) {
    // Static setters like this one let other code fill a single field without building the whole
    // injector.
    instance.notificationsSettingsController = notificationsSettingsController;
  }
}
