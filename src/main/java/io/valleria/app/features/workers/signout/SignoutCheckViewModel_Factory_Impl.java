/*
 * Adapts SignoutCheckViewModel_Factory to the SignoutCheckViewModel.Factory interface. create
 * forwards the initial state to the delegate's get, which adds the Session and KeysExporter.
 */
package io.valleria.app.features.workers.signout;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SignoutCheckViewModel_Factory_Impl implements SignoutCheckViewModel.Factory {
  private final SignoutCheckViewModel_Factory delegateFactory;

  public SignoutCheckViewModel_Factory_Impl(SignoutCheckViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignoutCheckViewModel create(SignoutCheckViewState initialState) {
    // The adapter keeps only the delegate reference; every dependency lookup happens inside the
    // delegate.
    return delegateFactory.get(initialState);
  }

  /**
   * Each call wraps a new adapter with InstanceFactory.create; only the declared return type differs between the
   * two.
   */
  public static javax.inject.Provider<SignoutCheckViewModel.Factory> create(
      SignoutCheckViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SignoutCheckViewModel.Factory> createFactoryProvider(
      SignoutCheckViewModel_Factory delegateFactory) {
    // InstanceFactory wraps the single adapter, so every get on the returned provider yields the
    // same instance.
    return InstanceFactory.create(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }
}
