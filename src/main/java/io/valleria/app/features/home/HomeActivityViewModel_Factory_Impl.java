/*
 * Adapts HomeActivityViewModel_Factory to the HomeActivityViewModel.Factory interface by
 * forwarding each create call, with its initial state, to the delegate's get. The two static
 * builders each wrap one new adapter in a dagger InstanceFactory, so every request made to that
 * provider yields the same adapter, and that adapter always uses the one delegate.
 */
package io.valleria.app.features.home;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomeActivityViewModel_Factory_Impl implements HomeActivityViewModel.Factory {
  private final HomeActivityViewModel_Factory delegateFactory;

  public HomeActivityViewModel_Factory_Impl(HomeActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeActivityViewModel create(HomeActivityViewState initialState) {
    // The initial state is handed on unchanged, and the result of get is returned as is.
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders wrap one new instance with InstanceFactory.create. They differ only in the declared return
   * type.
   */
  public static javax.inject.Provider<HomeActivityViewModel.Factory> create(HomeActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<HomeActivityViewModel.Factory> createFactoryProvider(
      HomeActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeActivityViewModel_Factory_Impl(delegateFactory));
  }
}
