package io.valleria.app.features.bindthird.currency;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import string.StringProvider;

/**
 * Each get asks both providers again, so whether instances are shared depends on how those
 * providers are scoped, not on this factory.
 */
public final class CurrenciesListEpoxyController_Factory implements Factory<CurrenciesListEpoxyController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public CurrenciesListEpoxyController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public CurrenciesListEpoxyController get() {
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each to Provider2 before storing.
   */
  public static CurrenciesListEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    return new CurrenciesListEpoxyController_Factory(ProviderAdapter.adapt(stringProvider),
        ProviderAdapter.adapt(avatarRendererProvider));
  }

  public static CurrenciesListEpoxyController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<AvatarRenderer> avatarRendererProvider) {
    return new CurrenciesListEpoxyController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Plain constructor call; arguments go in the order stringProvider, then avatarRenderer.
   */
  public static CurrenciesListEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new CurrenciesListEpoxyController(stringProvider, avatarRenderer);
  }
}
