/*
 * Builds a CurrenciesListEpoxyController from a StringProvider and an AvatarRenderer. get asks
 * both providers again on every call and returns a new controller each time. Two create overloads
 * accept javax.inject or dagger providers, converting the former with Providers.asDaggerProvider,
 * and newInstance constructs a controller directly from values.
 */
package io.valleria.app.features.bindthird.currency;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class CurrenciesListEpoxyController_Factory implements Factory<CurrenciesListEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public CurrenciesListEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public CurrenciesListEpoxyController get() {
    // The StringProvider is fetched before the AvatarRenderer; both are taken fresh per
    // controller.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each to dagger Provider before storing.
   */
  public static CurrenciesListEpoxyController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new CurrenciesListEpoxyController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * Takes dagger providers directly, so no wrapping is needed.
   */
  public static CurrenciesListEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    return new CurrenciesListEpoxyController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Constructs the controller straight from the two values, skipping the providers.
   */
  public static CurrenciesListEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new CurrenciesListEpoxyController(stringProvider, avatarRenderer);
  }
}
