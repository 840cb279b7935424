package io.valleria.app.features.systemnotification;

import internal.InstanceFactory;
import internal.InternalProvider;

import javax.inject.Provider;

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

  // Both methods wrap one new Impl in an InstanceFactory, whose get() always returns that same
  // object.
  public static Provider<SystemNotificationViewModel.Factory> create(
      SystemNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SystemNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static InternalProvider<SystemNotificationViewModel.Factory> createFactoryProvider(
      SystemNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SystemNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
