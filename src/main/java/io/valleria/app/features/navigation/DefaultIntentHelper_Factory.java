package io.valleria.app.features.navigation;

import io.valleria.core.notification.NotificationActionIds;

import javax.inject.Provider;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

/**
 * Builds a DefaultIntentHelper around a single NotificationActionIds dependency, which is fetched
 * anew from its provider on every get().
 */
public final class DefaultIntentHelper_Factory implements Factory<DefaultIntentHelper> {
  private final Provider2<NotificationActionIds> actionIdsProvider;

  public DefaultIntentHelper_Factory(Provider2<NotificationActionIds> actionIdsProvider) {
    this.actionIdsProvider = actionIdsProvider;
  }

  @Override
  public DefaultIntentHelper get() {
    return newInstance(actionIdsProvider.get());
  }

  /**
   * Accepts a plain javax.inject provider and wraps it so it fits the Provider2 field.
   */
  public static DefaultIntentHelper_Factory create(
      Provider<NotificationActionIds> actionIdsProvider) {
    return new DefaultIntentHelper_Factory(ProviderAdapter.wrap(actionIdsProvider));
  }

  public static DefaultIntentHelper_Factory create(
      Provider2<NotificationActionIds> actionIdsProvider) {
    return new DefaultIntentHelper_Factory(actionIdsProvider);
  }

  public static DefaultIntentHelper newInstance(NotificationActionIds actionIds) {
    return new DefaultIntentHelper(actionIds);
  }
}
