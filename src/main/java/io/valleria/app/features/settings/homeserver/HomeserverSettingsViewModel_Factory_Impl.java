/*
 * Adapts the delegate factory to the HomeserverSettingsViewModel.Factory interface, so callers
 * only pass an initial state to create and get a fully built ViewModel back.
 */
package io.valleria.app.features.settings.homeserver;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomeserverSettingsViewModel_Factory_Impl implements HomeserverSettingsViewModel.Factory {
  private final HomeserverSettingsViewModel_Factory delegateFactory;

  public HomeserverSettingsViewModel_Factory_Impl(HomeserverSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeserverSettingsViewModel create(HomeServerSettingsViewState initialState) {
    // Forwards the state unchanged; the delegate adds the Session.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<HomeserverSettingsViewModel.Factory> create(
      HomeserverSettingsViewModel_Factory delegateFactory) {
    // InstanceFactory holds this single Impl object, so every get() on the returned provider
    // yields that same object, not a new one.
    return InstanceFactory.create(new HomeserverSettingsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger Provider.
   */
  public static Provider<HomeserverSettingsViewModel.Factory> createFactoryProvider(
      HomeserverSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeserverSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
