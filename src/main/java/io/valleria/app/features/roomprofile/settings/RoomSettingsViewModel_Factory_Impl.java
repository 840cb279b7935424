/*
 * Adapts RoomSettingsViewModel_Factory to the RoomSettingsViewModel.Factory interface by
 * forwarding create(state) to the delegate's get(state).
 */
package io.valleria.app.features.roomprofile.settings;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class RoomSettingsViewModel_Factory_Impl implements RoomSettingsViewModel.Factory {
  private final RoomSettingsViewModel_Factory delegateFactory;

  public RoomSettingsViewModel_Factory_Impl(RoomSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomSettingsViewModel create(RoomSettingsViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap one new Impl in InstanceFactory, so the returned provider hands back
   * that same Impl on every get(). They differ only in the declared provider type.
   */
  public static javax.inject.Provider<RoomSettingsViewModel.Factory> create(
      RoomSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomSettingsViewModel.Factory> createFactoryProvider(
      RoomSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
