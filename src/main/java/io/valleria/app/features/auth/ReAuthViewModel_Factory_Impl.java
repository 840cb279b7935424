/*
 * Adapts ReAuthViewModel_Factory to the ReAuthViewModel.Factory interface by forwarding create to
 * the delegate's get. Its two static helpers each wrap a new adapter in an InstanceFactory.
 */
package io.valleria.app.features.auth;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReAuthViewModel_Factory_Impl implements ReAuthViewModel.Factory {
  private final ReAuthViewModel_Factory delegateFactory;

  public ReAuthViewModel_Factory_Impl(ReAuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReAuthViewModel create(ReAuthState state) {
    // The state passes straight through, so each call yields a new view model built by the
    // delegate from that state.
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<ReAuthViewModel.Factory> create(ReAuthViewModel_Factory delegateFactory) {
    // Both static methods wrap a new instance with InstanceFactory.create. They differ only in their declared
    // return type.
    return InstanceFactory.create(new ReAuthViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ReAuthViewModel.Factory> createFactoryProvider(
      ReAuthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReAuthViewModel_Factory_Impl(delegateFactory));
  }
}
