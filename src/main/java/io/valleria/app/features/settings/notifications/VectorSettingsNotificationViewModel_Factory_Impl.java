/*
 * Adapts VectorSettingsNotificationViewModel_Factory to the view model's Factory interface, so
 * callers supply only the starting state. The static methods wrap a single adapter in an
 * InstanceFactory.
 */
package io.valleria.app.features.settings.notifications;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.valleria.core.base.VectorSettingsNotificationViewState;

public final class VectorSettingsNotificationViewModel_Factory_Impl implements VectorSettingsNotificationViewModel.Factory {
  private final VectorSettingsNotificationViewModel_Factory delegateFactory;

  public VectorSettingsNotificationViewModel_Factory_Impl(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorSettingsNotificationViewModel create(VectorSettingsNotificationViewState mavericksState) {
    // Forwards the state unchanged. Every other dependency is read from the delegate's providers
    // during this call.
    return delegateFactory.get(mavericksState);
  }

  public static javax.inject.Provider<VectorSettingsNotificationViewModel.Factory> create(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every lookup. createFactoryProvider does the
    // same but returns a dagger Provider.
    return InstanceFactory.create(new VectorSettingsNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<VectorSettingsNotificationViewModel.Factory> createFactoryProvider(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
