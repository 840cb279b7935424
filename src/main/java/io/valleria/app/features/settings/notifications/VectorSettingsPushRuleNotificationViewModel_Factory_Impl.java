/*
 * Adapts VectorSettingsPushRuleNotificationViewModel_Factory to the
 * VectorSettingsPushRuleNotificationViewModel.Factory interface, so callers pass only the initial
 * view state. Both static methods wrap a single adapter in an InstanceFactory, so every get on the
 * returned provider yields that same adapter object.
 */
package io.valleria.app.features.settings.notifications;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VectorSettingsPushRuleNotificationViewModel_Factory_Impl implements VectorSettingsPushRuleNotificationViewModel.Factory {
  private final VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory;

  public VectorSettingsPushRuleNotificationViewModel_Factory_Impl(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorSettingsPushRuleNotificationViewModel create(
      VectorSettingsPushRuleNotificationViewState initialState) {
    // Dependencies are resolved inside delegateFactory.get at this moment, not when the adapter
    // was built.
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap a new adapter with InstanceFactory.create and differ only in their declared return type.
   */
  public static javax.inject.Provider<VectorSettingsPushRuleNotificationViewModel.Factory> create(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<VectorSettingsPushRuleNotificationViewModel.Factory> createFactoryProvider(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
