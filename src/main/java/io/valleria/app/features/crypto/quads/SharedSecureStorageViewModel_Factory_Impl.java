/*
 * Implements SharedSecureStorageViewModel.Factory by forwarding each create(state) call to a
 * SharedSecureStorageViewModel_Factory, which adds the injected dependencies. Both static methods
 * wrap one such adapter in an InstanceFactory, typed as either a javax.inject or a Dagger
 * provider, so each get() returns that same adapter.
 */
package io.valleria.app.features.crypto.quads;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SharedSecureStorageViewModel_Factory_Impl implements
    SharedSecureStorageViewModel.Factory {
  private final SharedSecureStorageViewModel_Factory delegateFactory;

  public SharedSecureStorageViewModel_Factory_Impl(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SharedSecureStorageViewModel create(SharedSecureStorageViewState state) {
    // The state is passed through unchanged, and each call yields a new view model.
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider< SharedSecureStorageViewModel.Factory > create(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharedSecureStorageViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider< SharedSecureStorageViewModel.Factory > createFactoryProvider(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharedSecureStorageViewModel_Factory_Impl(delegateFactory));
  }
}
