/*
 * Exposes CrossSigningSettingsViewModel_Factory through the CrossSigningSettingsViewModel.Factory
 * interface by delegation, and its static helpers package one adapter as a provider.
 */
package io.valleria.app.features.settings.crosssigning;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CrossSigningSettingsViewModel_Factory_Impl implements CrossSigningSettingsViewModel.Factory {
  private final CrossSigningSettingsViewModel_Factory delegateFactory;

  public CrossSigningSettingsViewModel_Factory_Impl(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Only the initial state comes from the caller; the delegate fetches the other four constructor
   * arguments from its providers.
   */
  @Override
  public CrossSigningSettingsViewModel create(CrossSigningSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap a new implementation over the same delegate, typed as javax.inject Provider
   * or as dagger Provider.
   */
  public static javax.inject.Provider<CrossSigningSettingsViewModel.Factory> create(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CrossSigningSettingsViewModel.Factory> createFactoryProvider(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so all consumers share one adapter
    // and its delegate.
    return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
