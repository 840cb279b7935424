package io.valleria.app.features.workers.signout;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Exposes the delegate as SignoutCheckViewModel.Factory; callers pass only the initial state.
 */
public final class SignoutCheckViewModel_Factory_Impl implements SignoutCheckViewModel.Factory {
  private final SignoutCheckViewModel_Factory delegateFactory;

  public SignoutCheckViewModel_Factory_Impl(SignoutCheckViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignoutCheckViewModel create(SignoutCheckViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Each call wraps a new adapter with d_2.a; only the declared return type differs between the
   * two.
   */
  public static Provider<SignoutCheckViewModel.Factory> create(
      SignoutCheckViewModel_Factory delegateFactory) {
    return d_2.a(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<SignoutCheckViewModel.Factory> createFactoryProvider(
      SignoutCheckViewModel_Factory delegateFactory) {
    return d_2.a(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }
}
