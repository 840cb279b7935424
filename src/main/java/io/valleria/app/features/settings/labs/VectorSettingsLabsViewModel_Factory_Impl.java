/*
 * Adapts VectorSettingsLabsViewModel_Factory to the VectorSettingsLabsViewModel.Factory interface,
 * with create forwarding the initial state to the delegate's get.
 */
package io.valleria.app.features.settings.labs;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsLabsViewModel_Factory_Impl implements VectorSettingsLabsViewModel.Factory {
  private final VectorSettingsLabsViewModel_Factory delegateFactory;

  public VectorSettingsLabsViewModel_Factory_Impl(VectorSettingsLabsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorSettingsLabsViewModel create(VectorSettingsLabsViewState initialState) {
    return this.delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<VectorSettingsLabsViewModel.Factory> create(
      VectorSettingsLabsViewModel_Factory delegateFactory) {
    // Wraps one new adapter in an InstanceFactory, so every get on the returned provider hands
    // back that same instance.
    return InstanceFactory.create(new VectorSettingsLabsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<VectorSettingsLabsViewModel.Factory> createFactoryProvider(
      VectorSettingsLabsViewModel_Factory delegateFactory) {
    // Same as the javax create, but typed as a dagger Provider.
    return InstanceFactory.create(new VectorSettingsLabsViewModel_Factory_Impl(delegateFactory));
  }
}
