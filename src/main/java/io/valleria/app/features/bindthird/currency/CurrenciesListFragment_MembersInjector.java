/*
 * Injects the members of a CurrenciesListFragment. injectMembers takes a DimensionConverter and a
 * CurrenciesListEpoxyController from their providers and assigns them straight to the fragment's
 * fields, the dimension converter first. Each static inject method writes one field and needs no
 * injector instance. The create overloads accept javax.inject providers, adapted through
 * Providers.asDaggerProvider, or dagger providers as they are.
 */
package io.valleria.app.features.bindthird.currency;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;

public final class CurrenciesListFragment_MembersInjector implements MembersInjector<CurrenciesListFragment> {
  /**
   * Provides the value assigned to CurrenciesListFragment.dimensionConverter.
   */
  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<CurrenciesListEpoxyController> epoxyControllerProvider;

  public CurrenciesListFragment_MembersInjector(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<CurrenciesListEpoxyController> epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Wraps each javax.inject provider so that a single constructor handles both provider kinds.
   */
  public static MembersInjector<CurrenciesListFragment> create(
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<CurrenciesListEpoxyController> epoxyControllerProvider) {
    return new CurrenciesListFragment_MembersInjector(Providers.asDaggerProvider(dimensionConverterProvider),
        Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector<CurrenciesListFragment> create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<CurrenciesListEpoxyController> epoxyControllerProvider) {
    return new CurrenciesListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(CurrenciesListFragment instance) {
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    // Every call takes a fresh value from each provider, so injecting the same fragment twice
    // replaces both fields.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectDimensionConverter(CurrenciesListFragment instance,
      DimensionConverter dimensionConverter) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectEpoxyController(CurrenciesListFragment instance,
      CurrenciesListEpoxyController epoxyController) {
    // Assigns the controller field directly, with no null check on the value.
    instance.epoxyController = epoxyController;
  }
}
