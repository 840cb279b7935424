/*
 * Sets the controller field of a LocalePickerFragment from a stored provider. injectMembers takes
 * one controller from the provider and hands it to the static injectController, which writes the
 * field. The create overloads accept dagger providers, or javax.inject providers that they wrap
 * first.
 */
package io.valleria.app.features.settings.locale;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalePickerFragment_MembersInjector implements MembersInjector<LocalePickerFragment> {
  private final Provider<LocalePickerController> controllerProvider;

  public LocalePickerFragment_MembersInjector(Provider<LocalePickerController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LocalePickerFragment> create(
      javax.inject.Provider<LocalePickerController> controllerProvider) {
    return new LocalePickerFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  public static MembersInjector<LocalePickerFragment> create(
      Provider<LocalePickerController> controllerProvider) {
    return new LocalePickerFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(LocalePickerFragment instance) {
    // The provider is read on every call, so injecting twice may assign a different controller.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(LocalePickerFragment instance,
      LocalePickerController controller) {
    // Writes the field directly, so the field must be visible within this package. A second call
    // replaces the earlier controller.
    instance.controller = controller;
  }
}
