/*
 * Adapts LoginViewModel_Factory to the LoginViewModel.Factory interface by forwarding each
 * create(state) call to the delegate's get, so every call yields a new view model.
 */
package io.valleria.app.features.login;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory_Impl implements LoginViewModel.Factory {
  private final LoginViewModel_Factory delegateFactory;

  public LoginViewModel_Factory_Impl(LoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginViewModel create(LoginViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap one Impl in InstanceFactory, so the returned provider hands out that
   * same Impl on every get; they differ only in the provider type they return.
   */
  public static javax.inject.Provider<LoginViewModel.Factory> create(LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create((LoginViewModel.Factory) new LoginViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<LoginViewModel.Factory> createFactoryProvider(LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create((LoginViewModel.Factory) new LoginViewModel_Factory_Impl(delegateFactory));
  }
}
