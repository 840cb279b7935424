/*
 * Declares the one call that injects the dependencies of a LocalePickerFragment.
 */
package io.valleria.app.features.settings.locale;

public interface LocalePickerFragment_GeneratedInjector {
  void injectLocalePickerFragment(LocalePickerFragment fragment);
}
