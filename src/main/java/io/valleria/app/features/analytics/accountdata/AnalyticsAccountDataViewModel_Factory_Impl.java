package io.valleria.app.features.analytics.accountdata;

import Fi.d_2;
import Fi.f_2;

import io.valleria.core.base.BaseViewState;

import javax.inject.Provider;

/**
 * Adapts the view model's Factory interface onto the delegate. create passes the state through
 * unchanged.
 */
public final class AnalyticsAccountDataViewModel_Factory_Impl implements AnalyticsAccountDataViewModel.Factory {
  private final AnalyticsAccountDataViewModel_Factory delegateFactory;

  public AnalyticsAccountDataViewModel_Factory_Impl(AnalyticsAccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsAccountDataViewModel create(BaseViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Each call wraps a fresh Impl around the same delegate. The two entry points differ only in the
   * declared provider type.
   */
  public static Provider<AnalyticsAccountDataViewModel.Factory> create(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return d_2.a(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<AnalyticsAccountDataViewModel.Factory> createFactoryProvider(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return d_2.a(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
