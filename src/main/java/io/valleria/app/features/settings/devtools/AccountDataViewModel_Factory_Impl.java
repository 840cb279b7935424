/*
 * Adapts AccountDataViewModel_Factory to the AccountDataViewModel.Factory interface. A caller
 * passes only the initial state to create(), and the delegate adds the Session from its own
 * provider before it builds the view model.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AccountDataViewModel_Factory_Impl implements AccountDataViewModel.Factory {
  /**
   * The delegate that holds the Session provider, and it does all the actual construction.
   */
  private final AccountDataViewModel_Factory delegateFactory;

  public AccountDataViewModel_Factory_Impl(AccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDataViewModel create(AccountDataViewState initialState) {
    // Passes the state through unchanged, and every call returns a new view model.
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders pass a new Impl to InstanceFactory.create. They differ only in declared return type:
   * Provider versus dagger Provider.
   */
  public static javax.inject.Provider<AccountDataViewModel.Factory> create(
      AccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountDataViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AccountDataViewModel.Factory> createFactoryProvider(
      AccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
