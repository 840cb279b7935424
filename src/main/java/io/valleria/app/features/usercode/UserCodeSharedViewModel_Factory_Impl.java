/*
 * Implements UserCodeSharedViewModel.Factory by forwarding create(initialState) to a
 * UserCodeSharedViewModel_Factory, which supplies the other dependencies.
 */
package io.valleria.app.features.usercode;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UserCodeSharedViewModel_Factory_Impl implements UserCodeSharedViewModel.Factory {
  /**
   * The provider-backed factory that does the actual construction.
   */
  private final UserCodeSharedViewModel_Factory delegateFactory;

  public UserCodeSharedViewModel_Factory_Impl(UserCodeSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserCodeSharedViewModel create(UserCodeState initialState) {
    // Passes only the state through; the delegate fetches the rest.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider create(UserCodeSharedViewModel_Factory delegateFactory) {
    // Wraps one Impl instance, so every get() on the returned provider yields that same object.
    return InstanceFactory.create(new UserCodeSharedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, typed as dagger Provider instead of javax Provider.
   */
  public static Provider createFactoryProvider(UserCodeSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserCodeSharedViewModel_Factory_Impl(delegateFactory));
  }
}
