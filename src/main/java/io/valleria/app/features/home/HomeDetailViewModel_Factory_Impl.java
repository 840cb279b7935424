/*
 * Adapts HomeDetailViewModel_Factory to the HomeDetailViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get. A single such adapter is wrapped in an
 * InstanceFactory so the binding can be handed out as a provider.
 */
package io.valleria.app.features.home;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

// factory to delegate assisted injection
public final class HomeDetailViewModel_Factory_Impl implements HomeDetailViewModel.Factory {
  private final HomeDetailViewModel_Factory delegateFactory;

  public HomeDetailViewModel_Factory_Impl(HomeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeDetailViewModel create(HomeDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods build one adapter and wrap it with InstanceFactory, so every get on the
   * returned provider yields that same adapter. They differ only in the declared provider type.
   */
  public static javax.inject.Provider<HomeDetailViewModel.Factory> create(
      HomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<HomeDetailViewModel.Factory> createFactoryProvider(
      HomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
