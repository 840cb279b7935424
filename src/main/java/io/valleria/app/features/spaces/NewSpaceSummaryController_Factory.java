/*
 * Dagger factory that builds a NewSpaceSummaryController from an avatar renderer, a string
 * provider and Android resources, each obtained from its own provider.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.res.Resources;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class NewSpaceSummaryController_Factory implements Factory<NewSpaceSummaryController> {
  // Raw dagger providers; get casts each value to the constructor's parameter type.
  private final Provider avatarRendererProvider;

  private final Provider stringProvider;

  private final Provider resourcesProvider;

  public NewSpaceSummaryController_Factory(Provider avatarRendererProvider,
      Provider stringProvider, Provider resourcesProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewSpaceSummaryController get() {
    // Pulls a value from each provider and constructs a new controller on every call.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (StringProvider) stringProvider.get(),
        (Resources) resourcesProvider.get());
  }

  public static NewSpaceSummaryController_Factory create(
      javax.inject.Provider avatarRendererProvider, javax.inject.Provider stringProvider,
      javax.inject.Provider resourcesProvider) {
    // javax Providers are wrapped so the stored fields are always dagger Provider.
    return new NewSpaceSummaryController_Factory(Providers.asDaggerProvider(avatarRendererProvider),
        Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(resourcesProvider));
  }

  public static NewSpaceSummaryController_Factory create(
      Provider avatarRendererProvider, Provider stringProvider,
      Provider resourcesProvider) {
    // Dagger providers are stored as given, without wrapping.
    return new NewSpaceSummaryController_Factory(avatarRendererProvider, stringProvider, resourcesProvider);
  }

  // Builds the controller straight from the given values, for callers that already hold them.
  public static NewSpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, Resources resources) {
    return new NewSpaceSummaryController(avatarRenderer, stringProvider, resources);
  }
}
