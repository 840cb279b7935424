/*
 * Creates AppSummaryController instances from three providers: an avatar renderer, a space card
 * renderer and Android Resources. get draws one value from each provider, in that order, on every
 * call and hands them to newInstance, so each call returns a new controller. The two create
 * overloads differ only in the provider type they accept.
 */
package io.valleria.app.features.home.room.list.home.apps;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import android.content.res.Resources;

public final class AppSummaryController_Factory implements Factory<AppSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider<Resources> resourcesProvider;

  public AppSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<Resources> resourcesProvider) {
    // The providers are stored, not resolved, so nothing is fetched until get runs.
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AppSummaryController get() {
    return newInstance(avatarRendererProvider.get(), spaceCardRendererProvider.get(), resourcesProvider.get());
  }

  public static AppSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<Resources> resourcesProvider) {
    return new AppSummaryController_Factory(avatarRendererProvider, spaceCardRendererProvider, resourcesProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so the
   * fields always hold dagger.internal.Provider.
   */
  public static AppSummaryController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<SpaceCardRenderer> spaceCardRendererProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new AppSummaryController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(spaceCardRendererProvider), Providers.asDaggerProvider(resourcesProvider));
  }

  /**
   * Builds a controller from values the caller already has, without touching any provider.
   */
  public static AppSummaryController newInstance(AvatarRenderer avatarRenderer,
      SpaceCardRenderer spaceCardRenderer, Resources resources) {
    return new AppSummaryController(avatarRenderer, spaceCardRenderer, resources);
  }
}
