/*
 * Adapts ThreePidsSettingsViewModel_Factory to the ThreePidsSettingsViewModel.Factory interface by
 * forwarding create to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so every lookup through the returned provider yields that same adapter. They
 * differ only in whether a javax.inject or a dagger Provider type is returned.
 */
package io.valleria.app.features.settings.threepids;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThreePidsSettingsViewModel_Factory_Impl implements ThreePidsSettingsViewModel.Factory {
  private final ThreePidsSettingsViewModel_Factory delegateFactory;

  public ThreePidsSettingsViewModel_Factory_Impl(ThreePidsSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreePidsSettingsViewModel create(ThreePidsSettingsViewState viewState) {
    return delegateFactory.get(viewState);
  }

  public static javax.inject.Provider<ThreePidsSettingsViewModel.Factory> create(
      ThreePidsSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreePidsSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ThreePidsSettingsViewModel.Factory> createFactoryProvider(
      ThreePidsSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreePidsSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
