package io.valleria.app.features.spaces;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import resource.StringProvider;

/**
 * Builds SpaceSummaryController from an avatar renderer provider and a string provider.
 */
public final class SpaceSummaryController_Factory implements Factory<SpaceSummaryController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<StringProvider> stringProvider;

  public SpaceSummaryController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceSummaryController get() {
    // Both providers are queried on each call, and every call returns a new controller.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpaceSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new SpaceSummaryController_Factory(ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(stringProvider));
  }

  public static SpaceSummaryController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider) {
    return new SpaceSummaryController_Factory(avatarRendererProvider, stringProvider);
  }

  /**
   * Constructs without providers; the arguments go straight to the constructor in the same order.
   */
  public static SpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpaceSummaryController(avatarRenderer, stringProvider);
  }
}
