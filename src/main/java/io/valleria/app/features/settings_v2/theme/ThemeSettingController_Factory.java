package io.valleria.app.features.settings_v2.theme;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import android.content.Context;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Both dependencies come from their providers on every get(), so each call yields a new
 * ThemeSettingController.
 */
public final class ThemeSettingController_Factory implements Factory<ThemeSettingController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Context> contextProvider;

  public ThemeSettingController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<Context> contextProvider) {
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSettingController get() {
    // Argument order must match the constructor: StringProvider first, then Context.
    return newInstance(stringProvider.get(), contextProvider.get());
  }

  /**
   * Adapts javax.inject.Provider inputs. The result is the same kind of factory as the Provider2
   * overload.
   */
  public static ThemeSettingController_Factory create(Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    return new ThemeSettingController_Factory(ProviderAdapter.adapt(stringProvider),
        ProviderAdapter.adapt(contextProvider));
  }

  public static ThemeSettingController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<Context> contextProvider) {
    return new ThemeSettingController_Factory(stringProvider, contextProvider);
  }

  /**
   * Constructs the controller from values already in hand, bypassing the providers.
   */
  public static ThemeSettingController newInstance(StringProvider stringProvider,
      Context context) {
    return new ThemeSettingController(stringProvider, context);
  }
}
