/*
 * Builds FontScaleSettingController objects, each given a StringProvider taken from the held
 * provider when get is called. newInstance is the plain constructor path and can be used without
 * any provider, for example with a StringProvider built by hand.
 */
package io.valleria.app.features.settings.font;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class FontScaleSettingController_Factory implements Factory<FontScaleSettingController> {
  private final Provider<StringProvider> stringProvider;

  public FontScaleSettingController_Factory(
      Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  /**
   * Adapts a javax.inject Provider to dagger Provider. The other overload takes a dagger Provider as it is.
   */
  public static FontScaleSettingController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new FontScaleSettingController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static FontScaleSettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new FontScaleSettingController_Factory(stringProvider);
  }

  @Override
  public FontScaleSettingController get() {
    // The StringProvider is fetched on each call rather than kept from construction, so the
    // provider's own scoping decides whether controllers share one instance.
    return newInstance(stringProvider.get());
  }

  public static FontScaleSettingController newInstance(StringProvider stringProvider) {
    return new FontScaleSettingController(stringProvider);
  }
}
