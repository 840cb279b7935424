package io.valleria.app.features.auth;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Adapts ReAuthViewModel_Factory to ReAuthViewModel.Factory by forwarding create(state) unchanged
 * to get(state).
 */
public final class ReAuthViewModel_Factory_Impl implements ReAuthViewModel.Factory {
  private final ReAuthViewModel_Factory delegateFactory;

  public ReAuthViewModel_Factory_Impl(ReAuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReAuthViewModel create(ReAuthState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ReAuthViewModel.Factory> create(ReAuthViewModel_Factory delegateFactory) {
    // Both static methods wrap a new instance with d_2.a. They differ only in their declared
    // return type.
    return d_2.a(new ReAuthViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<ReAuthViewModel.Factory> createFactoryProvider(
      ReAuthViewModel_Factory delegateFactory) {
    return d_2.a(new ReAuthViewModel_Factory_Impl(delegateFactory));
  }
}
