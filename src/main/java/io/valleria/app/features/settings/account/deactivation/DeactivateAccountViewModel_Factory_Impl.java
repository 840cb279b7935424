package io.valleria.app.features.settings.account.deactivation;

import injection.InstanceFactory;
import injection.Provider2;

import javax.inject.Provider;

/**
 * Exposes the delegate through DeactivateAccountViewModel.Factory, so callers supply only the
 * initial state.
 */
public final class DeactivateAccountViewModel_Factory_Impl implements DeactivateAccountViewModel.Factory {
  private final DeactivateAccountViewModel_Factory delegateFactory;

  public DeactivateAccountViewModel_Factory_Impl(DeactivateAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeactivateAccountViewModel create(DeactivateAccountViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap a new implementation around the same delegate, one as javax.inject Provider
   * and one as Provider2.
   */
  public static Provider<DeactivateAccountViewModel.Factory> create(
      DeactivateAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider2<DeactivateAccountViewModel.Factory> createFactoryProvider(
      DeactivateAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }
}
