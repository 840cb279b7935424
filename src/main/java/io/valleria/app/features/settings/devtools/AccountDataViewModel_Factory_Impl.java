package io.valleria.app.features.settings.devtools;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

public final class AccountDataViewModel_Factory_Impl implements AccountDataViewModel.Factory {
  private final AccountDataViewModel_Factory delegateFactory;

  public AccountDataViewModel_Factory_Impl(AccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDataViewModel create(AccountDataViewState initialState) {
    // Forwards the state unchanged; every create() yields a new view model.
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders pass a new Impl to d_2.a. They differ only in declared return type:
   * Provider versus f_2.
   */
  public static Provider<AccountDataViewModel.Factory> create(
      AccountDataViewModel_Factory delegateFactory) {
    return d_2.a(new AccountDataViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<AccountDataViewModel.Factory> createFactoryProvider(
      AccountDataViewModel_Factory delegateFactory) {
    return d_2.a(new AccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
