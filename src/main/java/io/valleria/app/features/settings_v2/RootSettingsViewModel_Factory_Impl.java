/*
 * Adapts RootSettingsViewModel_Factory to the RootSettingsViewModel.Factory interface, so callers
 * pass only an initial state. The static methods wrap one new adapter in an InstanceFactory, so
 * every get on the returned provider yields that same adapter.
 */
package io.valleria.app.features.settings_v2;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RootSettingsViewModel_Factory_Impl implements RootSettingsViewModel.Factory {
  private final RootSettingsViewModel_Factory delegateFactory;

  public RootSettingsViewModel_Factory_Impl(RootSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RootSettingsViewModel create(RootSettingsViewState initialState) {
    // Forwards the state to the delegate, which draws the remaining arguments from its providers.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RootSettingsViewModel.Factory> create(
      RootSettingsViewModel_Factory delegateFactory) {
    // Both static methods wrap the same kind of instance with InstanceFactory.create. They differ only in the
    // declared provider type.
    return InstanceFactory.create(new RootSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RootSettingsViewModel.Factory> createFactoryProvider(
      RootSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RootSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
