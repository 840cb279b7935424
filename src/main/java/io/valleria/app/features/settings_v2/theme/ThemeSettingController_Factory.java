/*
 * Dagger factory for ThemeSettingController. Each get call pulls a StringProvider and a Context
 * from their providers and builds a new controller from them, so nothing is cached between calls.
 * The create overloads differ only in the provider type they accept, and newInstance builds
 * directly from values the caller already holds.
 */
package io.valleria.app.features.settings_v2.theme;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.resources.StringProvider;

public final class ThemeSettingController_Factory implements Factory<ThemeSettingController> {
  private final Provider<StringProvider> stringProvider;

  /**
   * This provider supplies the Context given to the controller. Which context that is depends on
   * its binding.
   */
  private final Provider<Context> contextProvider;

  public ThemeSettingController_Factory(Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSettingController get() {
    // Both providers are asked on each call, the string provider first and then the context
    // provider.
    return newInstance(stringProvider.get(), contextProvider.get());
  }

  /**
   * Adapts javax.inject.Provider inputs. The result is the same kind of factory as the dagger Provider
   * overload.
   */
  public static ThemeSettingController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ThemeSettingController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Stores the given providers as they are.
   */
  public static ThemeSettingController_Factory create(Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    return new ThemeSettingController_Factory(stringProvider, contextProvider);
  }

  /**
   * No providers are used here. The arguments go straight to the constructor.
   */
  public static ThemeSettingController newInstance(StringProvider stringProvider,
      Context context) {
    return new ThemeSettingController(stringProvider, context);
  }
}
