/*
 * Dagger factory that builds a SplashCarouselStateFactory from a Context, a StringProvider, a
 * LocaleProvider and a Theme. get() reads all four providers at call time and builds a new
 * instance, the create overloads accept either javax.inject or Dagger providers, and newInstance
 * builds directly from instances already held.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.resources.LocaleProvider;
import io.valleria.core.resources.StringProvider;
import app.state.Theme;

public final class SplashCarouselStateFactory_Factory implements Factory<SplashCarouselStateFactory> {
  /**
   * One provider per constructor argument of SplashCarouselStateFactory, kept in the same order as
   * that constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Theme> themeProvider;

  public SplashCarouselStateFactory_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<LocaleProvider> localeProvider,
      Provider<Theme> themeProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.localeProvider = localeProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public SplashCarouselStateFactory get() {
    // Each call asks all four providers in constructor-argument order and returns a new factory;
    // nothing is cached here.
    return newInstance(contextProvider.get(), stringProvider.get(), localeProvider.get(), themeProvider.get());
  }

  public static SplashCarouselStateFactory_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<Theme> themeProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so this overload stores the
    // same field types as the Dagger one.
    return new SplashCarouselStateFactory_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(localeProvider),
        Providers.asDaggerProvider(themeProvider));
  }

  public static SplashCarouselStateFactory_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<LocaleProvider> localeProvider,
      Provider<Theme> themeProvider) {
    return new SplashCarouselStateFactory_Factory(contextProvider, stringProvider, localeProvider, themeProvider);
  }

  public static SplashCarouselStateFactory newInstance(Context context,
      StringProvider stringProvider, LocaleProvider localeProvider, Theme theme) {
    // Builds without providers, for callers that already hold all four dependencies.
    return new SplashCarouselStateFactory(context, stringProvider, localeProvider, theme);
  }
}
