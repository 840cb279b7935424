package io.valleria.app.features.settings_v2;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Implements RootSettingsViewModel.Factory by forwarding initialState unchanged to the delegate.
 */
public final class RootSettingsViewModel_Factory_Impl implements RootSettingsViewModel.Factory {
  private final RootSettingsViewModel_Factory delegateFactory;

  public RootSettingsViewModel_Factory_Impl(RootSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RootSettingsViewModel create(RootSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RootSettingsViewModel.Factory> create(
      RootSettingsViewModel_Factory delegateFactory) {
    // Both static methods wrap the same kind of instance with d_2.a. They differ only in the
    // declared provider type.
    return d_2.a(new RootSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<RootSettingsViewModel.Factory> createFactoryProvider(
      RootSettingsViewModel_Factory delegateFactory) {
    return d_2.a(new RootSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
