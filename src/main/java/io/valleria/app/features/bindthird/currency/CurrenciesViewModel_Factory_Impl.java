/*
 * Implements CurrenciesViewModel.Factory by forwarding each create call to a
 * CurrenciesViewModel_Factory, which adds the injected Session. The static methods wrap a single
 * Impl in InstanceFactory, so the provider they return always hands out that same factory object.
 */
package io.valleria.app.features.bindthird.currency;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CurrenciesViewModel_Factory_Impl implements CurrenciesViewModel.Factory {
  private final CurrenciesViewModel_Factory delegateFactory;

  public CurrenciesViewModel_Factory_Impl(CurrenciesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CurrenciesViewModel create(CurrencyState currencyState) {
    // Only the state comes from the caller; the delegate supplies the Session.
    return delegateFactory.get(currencyState);
  }

  /**
   * Both methods wrap one new instance via InstanceFactory.create and differ only in the returned
   * provider type.
   */
  public static javax.inject.Provider<CurrenciesViewModel.Factory> create(
      CurrenciesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CurrenciesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CurrenciesViewModel.Factory> createFactoryProvider(
      CurrenciesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CurrenciesViewModel_Factory_Impl(delegateFactory));
  }
}
