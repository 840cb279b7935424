package io.valleria.app.features.settings.notifications;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Adapts the delegate to the view model's Factory interface. create passes the initial state
 * through unchanged.
 */
public final class VectorSettingsPushRuleNotificationViewModel_Factory_Impl implements VectorSettingsPushRuleNotificationViewModel.Factory {
  private final VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory;

  public VectorSettingsPushRuleNotificationViewModel_Factory_Impl(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorSettingsPushRuleNotificationViewModel create(
      VectorSettingsPushRuleNotificationViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap a new adapter with d_2.a and differ only in their declared return type.
   */
  public static Provider<VectorSettingsPushRuleNotificationViewModel.Factory> create(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return d_2.a(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<VectorSettingsPushRuleNotificationViewModel.Factory> createFactoryProvider(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return d_2.a(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
