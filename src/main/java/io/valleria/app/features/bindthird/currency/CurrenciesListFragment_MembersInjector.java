package io.valleria.app.features.bindthird.currency;

import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import members.MembersInjector;

/**
 * Writes CurrenciesListFragment's dimensionConverter and epoxyController fields directly, so those
 * fields must stay visible to this package.
 */
public final class CurrenciesListFragment_MembersInjector implements MembersInjector<CurrenciesListFragment> {
  private final Provider2<DimensionConverter> dimensionConverterProvider;

  private final Provider2<CurrenciesListEpoxyController> epoxyControllerProvider;

  public CurrenciesListFragment_MembersInjector(
      Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<CurrenciesListEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<CurrenciesListFragment> create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<CurrenciesListEpoxyController> epoxyControllerProvider) {
    return new CurrenciesListFragment_MembersInjector(ProviderAdapter.adapt(dimensionConverterProvider),
        ProviderAdapter.adapt(epoxyControllerProvider));
  }

  public static MembersInjector<CurrenciesListFragment> create(
      Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<CurrenciesListEpoxyController> epoxyControllerProvider) {
    return new CurrenciesListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * The dimension converter is set before the epoxy controller; each call takes a new value from
   * its provider and overwrites any earlier one.
   */
  @Override
  public void injectMembers(CurrenciesListFragment instance) {
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  /**
   * Static setters let one field be set without building the injector or its providers.
   */
  public static void injectDimensionConverter(CurrenciesListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectEpoxyController(CurrenciesListFragment instance,
      CurrenciesListEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
