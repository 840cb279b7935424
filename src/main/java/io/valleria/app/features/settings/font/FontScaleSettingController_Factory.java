package io.valleria.app.features.settings.font;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Creates a FontScaleSettingController from a StringProvider. Nothing is cached, so each get()
 * builds a new controller.
 */
public final class FontScaleSettingController_Factory implements Factory<FontScaleSettingController> {
  private final Provider2<StringProvider> stringProvider;

  public FontScaleSettingController_Factory(
      Provider2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  /**
   * Adapts a javax.inject Provider to Provider2. The other overload takes a Provider2 as it is.
   */
  public static FontScaleSettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new FontScaleSettingController_Factory(ProviderAdapter.create(stringProvider));
  }

  public static FontScaleSettingController_Factory create(
      Provider2<StringProvider> stringProvider) {
    return new FontScaleSettingController_Factory(stringProvider);
  }

  @Override
  public FontScaleSettingController get() {
    // stringProvider is read here, when get() is called, not when the factory is built.
    return newInstance(stringProvider.get());
  }

  public static FontScaleSettingController newInstance(StringProvider stringProvider) {
    return new FontScaleSettingController(stringProvider);
  }
}
