/*
 * Implements NewHomeDetailViewModel.Factory by forwarding create(initialState) to
 * NewHomeDetailViewModel_Factory.get. The delegate supplies the use case and the caller supplies
 * the state.
 */
package io.valleria.app.features.home;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

// factory to delegate assisted injection
public final class NewHomeDetailViewModel_Factory_Impl implements NewHomeDetailViewModel.Factory {
  private final NewHomeDetailViewModel_Factory delegateFactory;

  public NewHomeDetailViewModel_Factory_Impl(NewHomeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewHomeDetailViewModel create(NewHomeDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so the returned provider always
   * yields that same adapter. Only the declared return type differs.
   */
  public static javax.inject.Provider<NewHomeDetailViewModel.Factory> create(
      NewHomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewHomeDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<NewHomeDetailViewModel.Factory> createFactoryProvider(
      NewHomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewHomeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
