/*
 * Adapts SystemNotificationViewModel_Factory to SystemNotificationViewModel.Factory by forwarding
 * each create call, with its initial state, to the delegate's get.
 */
package io.valleria.app.features.systemnotification;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationViewModel_Factory_Impl implements SystemNotificationViewModel.Factory {
  private final SystemNotificationViewModel_Factory delegateFactory;

  public SystemNotificationViewModel_Factory_Impl(
      SystemNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SystemNotificationViewModel create(final SystemNotificationViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SystemNotificationViewModel.Factory> create(
      SystemNotificationViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter instance on every get; the two static methods
    // differ only in the provider type they return.
    return InstanceFactory.create(new SystemNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SystemNotificationViewModel.Factory> createFactoryProvider(
      SystemNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SystemNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
