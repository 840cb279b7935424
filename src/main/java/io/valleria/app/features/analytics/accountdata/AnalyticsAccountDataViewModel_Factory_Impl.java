/*
 * Adapts AnalyticsAccountDataViewModel_Factory to the view model's nested Factory interface, so
 * callers supply only a BaseViewState and the delegate resolves the Session and AnalyticsService.
 */
package io.valleria.app.features.analytics.accountdata;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.valleria.core.base.BaseViewState;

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
   * Both static methods wrap one new Impl in InstanceFactory, so the returned provider hands back
   * that same Impl on every get. They differ only in which Provider type they return.
   */
  public static javax.inject.Provider<AnalyticsAccountDataViewModel.Factory> create(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AnalyticsAccountDataViewModel.Factory> createFactoryProvider(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
