package io.valleria.app.features.bindthird.network;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Fills the fragment's injected fields by assigning them directly, so those fields must be visible
 * from this package.
 */
public final class NetworkListFragment_MembersInjector implements MembersInjector<NetworkListFragment> {
  private final Provider2<DimensionConverter> dimensionConverterProvider;

  private final Provider2<NetworkListEpoxyController> epoxyControllerProvider;

  public NetworkListFragment_MembersInjector(
      Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<NetworkListEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public void injectMembers(NetworkListFragment instance) {
    // Each call takes a value from its provider. Whether that value is shared between fragments
    // depends on how the provider is scoped.
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static MembersInjector<NetworkListFragment> create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<NetworkListEpoxyController> epoxyControllerProvider) {
    // Wraps plain javax providers in the Provider2 type the constructor expects.
    return new NetworkListFragment_MembersInjector(ProviderAdapter.adapt(dimensionConverterProvider), ProviderAdapter.adapt(epoxyControllerProvider));
  }

  public static MembersInjector<NetworkListFragment> create(
      Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<NetworkListEpoxyController> epoxyControllerProvider) {
    return new NetworkListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * These static setters assign a single field without needing providers or an injector instance.
   */
  public static void injectDimensionConverter(NetworkListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectEpoxyController(NetworkListFragment instance,
      NetworkListEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
