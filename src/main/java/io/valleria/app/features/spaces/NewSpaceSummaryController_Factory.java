package io.valleria.app.features.spaces;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import android.content.res.Resources;

import javax.inject.Provider;

import string.StringProvider;

/**
 * Builds NewSpaceSummaryController instances from three providers.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class NewSpaceSummaryController_Factory implements Factory<NewSpaceSummaryController> {
  private final Provider2 avatarRendererProvider;

  private final Provider2 stringProvider;

  private final Provider2 resourcesProvider;

  public NewSpaceSummaryController_Factory(Provider2 avatarRendererProvider,
      Provider2 stringProvider, Provider2 resourcesProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewSpaceSummaryController get() {
    // Each get() reads all three providers and creates a new controller. The casts are unchecked.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (StringProvider) stringProvider.get(),
        (Resources) resourcesProvider.get());
  }

  public static NewSpaceSummaryController_Factory create(
      Provider avatarRendererProvider, Provider stringProvider,
      Provider resourcesProvider) {
    // javax Providers are wrapped so the stored fields are always Provider2.
    return new NewSpaceSummaryController_Factory(ProviderAdapter.wrap(avatarRendererProvider),
        ProviderAdapter.wrap(stringProvider), ProviderAdapter.wrap(resourcesProvider));
  }

  public static NewSpaceSummaryController_Factory create(
      Provider2 avatarRendererProvider, Provider2 stringProvider,
      Provider2 resourcesProvider) {
    return new NewSpaceSummaryController_Factory(avatarRendererProvider, stringProvider, resourcesProvider);
  }

  // This builds a controller from ready values, without any providers.
  public static NewSpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, Resources resources) {
    return new NewSpaceSummaryController(avatarRenderer, stringProvider, resources);
  }
}
