/*
 * Writes the notificationUtils and clock fields of a ScreenCaptureAndroidService. injectMembers
 * takes one value from each provider and assigns it through the static inject helpers, which other
 * code can also call with values it already holds. Nothing is cached: each injectMembers call asks
 * both providers again.
 */
package io.valleria.app.features.call.webrtc;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.notification.NotificationUtils;
import io.valleria.lib.core.utils.timer.Clock;

public final class ScreenCaptureAndroidService_MembersInjector implements MembersInjector<ScreenCaptureAndroidService> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public ScreenCaptureAndroidService_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public void injectMembers(ScreenCaptureAndroidService instance) {
    // NotificationUtils is fetched and assigned before Clock, so a throwing clock provider leaves
    // notificationUtils already set.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static MembersInjector<ScreenCaptureAndroidService> create(
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider, javax.inject.Provider<Clock> clockProvider) {
    return new ScreenCaptureAndroidService_MembersInjector(Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static MembersInjector<ScreenCaptureAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    return new ScreenCaptureAndroidService_MembersInjector(notificationUtilsProvider, clockProvider);
  }

  /**
   * Assigns the field directly, so clock and notificationUtils on the service must stay visible to
   * this package.
   */
  public static void injectClock(ScreenCaptureAndroidService instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectNotificationUtils(ScreenCaptureAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
