/*
 * Implements IncomingShareViewModel.Factory by forwarding each create call and its initial state
 * to an IncomingShareViewModel_Factory. The static methods wrap one such adapter in an
 * InstanceFactory, so the resulting provider hands out that same adapter every time.
 */
package io.valleria.app.features.share;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class IncomingShareViewModel_Factory_Impl implements IncomingShareViewModel.Factory {
  private final IncomingShareViewModel_Factory delegateFactory;

  public IncomingShareViewModel_Factory_Impl(IncomingShareViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncomingShareViewModel create(IncomingShareViewState initialState) {
    // Each call builds a new ViewModel through the delegate, with the given state.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<IncomingShareViewModel.Factory> create(
      IncomingShareViewModel_Factory delegateFactory) {
    // Returns a javax.inject provider. It holds one adapter and returns that same adapter on every
    // get.
    return InstanceFactory.create(new IncomingShareViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<IncomingShareViewModel.Factory> createFactoryProvider(
      IncomingShareViewModel_Factory delegateFactory) {
    // Same as create, but the return type is Dagger's Provider.
    return InstanceFactory.create(new IncomingShareViewModel_Factory_Impl(delegateFactory));
  }
}
