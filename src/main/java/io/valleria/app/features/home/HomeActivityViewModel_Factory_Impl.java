package io.valleria.app.features.home;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Implements HomeActivityViewModel.Factory by passing each create call, with its initial state, to
 * the wrapped delegate factory.
 */
public final class HomeActivityViewModel_Factory_Impl implements HomeActivityViewModel.Factory {
  private final HomeActivityViewModel_Factory delegateFactory;

  public HomeActivityViewModel_Factory_Impl(HomeActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeActivityViewModel create(HomeActivityViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders wrap one new instance with d_2.a. They differ only in the declared return
   * type.
   */
  public static Provider<HomeActivityViewModel.Factory> create(HomeActivityViewModel_Factory delegateFactory) {
    return d_2.a(new HomeActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<HomeActivityViewModel.Factory> createFactoryProvider(
      HomeActivityViewModel_Factory delegateFactory) {
    return d_2.a(new HomeActivityViewModel_Factory_Impl(delegateFactory));
  }
}
