package io.valleria.app.features.settings.locale;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Assigns the fragment's controller field directly, so that field must stay accessible from this
 * package.
 */
public final class LocalePickerFragment_MembersInjector implements MembersInjector<LocalePickerFragment> {
  private final Provider2<LocalePickerController> controllerProvider;

  public LocalePickerFragment_MembersInjector(Provider2<LocalePickerController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LocalePickerFragment> create(
      Provider<LocalePickerController> controllerProvider) {
    return new LocalePickerFragment_MembersInjector(ProviderAdapter.adapt(controllerProvider));
  }

  public static MembersInjector<LocalePickerFragment> create(
      Provider2<LocalePickerController> controllerProvider) {
    return new LocalePickerFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(LocalePickerFragment instance) {
    // A controller is requested on every call. Injecting the same fragment twice replaces the
    // earlier controller.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(LocalePickerFragment instance,
      LocalePickerController controller) {
    instance.controller = controller;
  }
}
