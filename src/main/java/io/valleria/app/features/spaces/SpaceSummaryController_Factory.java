/*
 * Produces SpaceSummaryController instances from an avatar renderer provider and a string
 * provider. Each get call fetches fresh values from both and passes them to newInstance, which
 * calls the constructor. create accepts dagger providers as they are or wraps javax.inject ones.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class SpaceSummaryController_Factory implements Factory<SpaceSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public SpaceSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceSummaryController get() {
    // New controller per call; the avatar renderer is fetched before the string provider.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpaceSummaryController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<StringProvider> stringProvider) {
    // Wraps each javax.inject provider before storing it; the overload below stores dagger
    // providers unchanged.
    return new SpaceSummaryController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static SpaceSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new SpaceSummaryController_Factory(avatarRendererProvider, stringProvider);
  }

  public static SpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpaceSummaryController(avatarRenderer, stringProvider);
  }
}
