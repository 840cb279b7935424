package io.valleria.app.features.home.room.list.home.apps;

import avatar.AvatarRenderer;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import android.content.res.Resources;

import javax.inject.Provider;

/**
 * Supplies an AppSummaryController from three providers. Every get asks each provider again and
 * passes the results in constructor order: avatar renderer, card renderer, resources.
 */
public final class AppSummaryController_Factory implements Factory<AppSummaryController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider2<Resources> resourcesProvider;

  public AppSummaryController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<SpaceCardRenderer> spaceCardRendererProvider,
      Provider2<Resources> resourcesProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AppSummaryController get() {
    return newInstance(avatarRendererProvider.get(), spaceCardRendererProvider.get(), resourcesProvider.get());
  }

  public static AppSummaryController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<SpaceCardRenderer> spaceCardRendererProvider,
      Provider2<Resources> resourcesProvider) {
    return new AppSummaryController_Factory(avatarRendererProvider, spaceCardRendererProvider, resourcesProvider);
  }

  /**
   * Overload for javax.inject providers. They are adapted so both paths reach the same
   * constructor.
   */
  public static AppSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<Resources> resourcesProvider) {
    return new AppSummaryController_Factory(ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(spaceCardRendererProvider), ProviderAdapter.adapt(resourcesProvider));
  }

  /**
   * Constructs the controller straight from ready values, with no provider lookup.
   */
  public static AppSummaryController newInstance(AvatarRenderer avatarRenderer,
      SpaceCardRenderer spaceCardRenderer, Resources resources) {
    return new AppSummaryController(avatarRenderer, spaceCardRenderer, resources);
  }
}
