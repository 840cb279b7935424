/*
 * Fills a NetworkListFragment's dimension converter and epoxy controller fields from two
 * providers; injectMembers resolves both and delegates to the static setters, which other code can
 * also call with ready values.
 */
package io.valleria.app.features.bindthird.network;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;

public final class NetworkListFragment_MembersInjector implements MembersInjector<NetworkListFragment> {
  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<NetworkListEpoxyController> epoxyControllerProvider;

  public NetworkListFragment_MembersInjector(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<NetworkListEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public void injectMembers(NetworkListFragment instance) {
    // The converter is set before the controller; each provider is asked once per injection.
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static MembersInjector<NetworkListFragment> create(
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<NetworkListEpoxyController> epoxyControllerProvider) {
    // Wraps plain javax providers in the dagger Provider type the constructor expects.
    return new NetworkListFragment_MembersInjector(Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(epoxyControllerProvider));
  }

  /**
   * Takes dagger providers as they are, with no wrapping.
   */
  public static MembersInjector<NetworkListFragment> create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<NetworkListEpoxyController> epoxyControllerProvider) {
    return new NetworkListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * Writes the field directly, so the fragment's field must be visible to this package and cannot
   * be final.
   */
  public static void injectDimensionConverter(NetworkListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  /**
   * Same direct assignment for the controller; the value is stored as given.
   */
  public static void injectEpoxyController(NetworkListFragment instance,
      NetworkListEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
