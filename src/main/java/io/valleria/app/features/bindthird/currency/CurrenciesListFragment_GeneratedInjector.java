/*
 * Declares the member-injection method for CurrenciesListFragment that a Hilt component exposes.
 */
package io.valleria.app.features.bindthird.currency;

public interface CurrenciesListFragment_GeneratedInjector {
  void injectCurrenciesListFragment(CurrenciesListFragment currenciesListFragment);
}
