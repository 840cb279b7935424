/*
 * Supplies DefaultIntentHelper instances to Dagger from a single NotificationActionIds provider,
 * creating a new helper on each get() call.
 */
package io.valleria.app.features.navigation;

import io.valleria.core.notification.NotificationActionIds;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultIntentHelper_Factory implements Factory<DefaultIntentHelper> {
  private final Provider<NotificationActionIds> actionIdsProvider;

  public DefaultIntentHelper_Factory(Provider<NotificationActionIds> actionIdsProvider) {
    this.actionIdsProvider = actionIdsProvider;
  }

  @Override
  public DefaultIntentHelper get() {
    // The provider is read on every call, so whether helpers share one NotificationActionIds value
    // is decided by that provider, not by this factory.
    return newInstance(actionIdsProvider.get());
  }

  /**
   * Accepts a plain javax.inject provider and wraps it so it fits the dagger Provider field.
   */
  public static DefaultIntentHelper_Factory create(
      javax.inject.Provider<NotificationActionIds> actionIdsProvider) {
    return new DefaultIntentHelper_Factory(Providers.asDaggerProvider(actionIdsProvider));
  }

  public static DefaultIntentHelper_Factory create(
      Provider<NotificationActionIds> actionIdsProvider) {
    return new DefaultIntentHelper_Factory(actionIdsProvider);
  }

  /**
   * Builds a helper directly from a value the caller already holds, without going through any
   * provider.
   */
  public static DefaultIntentHelper newInstance(NotificationActionIds actionIds) {
    return new DefaultIntentHelper(actionIds);
  }
}
