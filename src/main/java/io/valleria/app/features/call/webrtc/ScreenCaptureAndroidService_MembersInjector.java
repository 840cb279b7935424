package io.valleria.app.features.call.webrtc;

import Fi.f_2;
import Fi.g_2;

import io.valleria.core.notification.NotificationUtils;
import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import ui.b_2;

/**
 * Sets notificationUtils and clock on an existing ScreenCaptureAndroidService. Android creates
 * services itself, so their fields are filled in after construction.
 */
public final class ScreenCaptureAndroidService_MembersInjector implements b_2<ScreenCaptureAndroidService> {
  private final f_2<NotificationUtils> notificationUtilsProvider;

  private final f_2<Clock> clockProvider;

  public ScreenCaptureAndroidService_MembersInjector(
      f_2<NotificationUtils> notificationUtilsProvider, f_2<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public void injectMembers(ScreenCaptureAndroidService instance) {
    // Both providers are read again on every injection. Whether the same objects come back depends
    // on the providers.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static b_2<ScreenCaptureAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    return new ScreenCaptureAndroidService_MembersInjector(g_2.a(notificationUtilsProvider), g_2.a(clockProvider));
  }

  public static b_2<ScreenCaptureAndroidService> create(
      f_2<NotificationUtils> notificationUtilsProvider, f_2<Clock> clockProvider) {
    return new ScreenCaptureAndroidService_MembersInjector(notificationUtilsProvider, clockProvider);
  }

  /**
   * These static setters write the fields directly, so those fields must stay visible to this
   * package.
   */
  public static void injectClock(ScreenCaptureAndroidService instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectNotificationUtils(ScreenCaptureAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
