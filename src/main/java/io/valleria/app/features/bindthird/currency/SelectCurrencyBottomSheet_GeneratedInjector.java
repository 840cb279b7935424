/*
 * Defines the one method that Hilt_SelectCurrencyBottomSheet.inject calls to hand the bottom sheet
 * to its component.
 */
package io.valleria.app.features.bindthird.currency;

public interface SelectCurrencyBottomSheet_GeneratedInjector {
  void injectSelectCurrencyBottomSheet(SelectCurrencyBottomSheet selectCurrencyBottomSheet);
}
