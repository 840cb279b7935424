/*
 * Exposes DeactivateAccountViewModel_Factory through the DeactivateAccountViewModel.Factory
 * interface by delegation, and its static helpers package one adapter as a provider.
 */
package io.valleria.app.features.settings.account.deactivation;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DeactivateAccountViewModel_Factory_Impl implements DeactivateAccountViewModel.Factory {
  private final DeactivateAccountViewModel_Factory delegateFactory;

  public DeactivateAccountViewModel_Factory_Impl(DeactivateAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Only the initial state comes from the caller; the delegate fetches every other constructor
   * argument from its providers.
   */
  @Override
  public DeactivateAccountViewModel create(DeactivateAccountViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap a new implementation around the same delegate, one as javax.inject Provider
   * and one as dagger Provider.
   */
  public static javax.inject.Provider<DeactivateAccountViewModel.Factory> create(
      DeactivateAccountViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter on every get, so all consumers of the provider
    // share it.
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<DeactivateAccountViewModel.Factory> createFactoryProvider(
      DeactivateAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }
}
