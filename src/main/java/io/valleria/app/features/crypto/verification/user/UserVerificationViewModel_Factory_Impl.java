/*
 * Implements the view model's Factory interface by forwarding the state to
 * UserVerificationViewModel_Factory.get, and exposes the result as a provider that returns one
 * fixed Impl instance.
 */
package io.valleria.app.features.crypto.verification.user;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class UserVerificationViewModel_Factory_Impl implements UserVerificationViewModel.Factory {
  private final UserVerificationViewModel_Factory delegateFactory;

  public UserVerificationViewModel_Factory_Impl(UserVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserVerificationViewModel create(UserVerificationViewState state) {
    // Each call builds a new view model from the given state.
    return delegateFactory.get(state);
  }


  public static javax.inject.Provider create(
      UserVerificationViewModel_Factory delegateFactory) {
    // Both static methods return a provider of one fixed instance; they differ only in their
    // declared provider type.
    return InstanceFactory.create(new UserVerificationViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      UserVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserVerificationViewModel_Factory_Impl(delegateFactory));
  }
}
