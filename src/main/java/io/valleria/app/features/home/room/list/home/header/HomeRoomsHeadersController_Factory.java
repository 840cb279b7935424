package io.valleria.app.features.home.room.list.home.header;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import android.content.res.Resources;

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.imagerender.ImageContentRenderer;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Builds HomeRoomsHeadersController from six providers. Each get() call asks every provider for a
 * fresh value and returns a new controller.
 */
public final class HomeRoomsHeadersController_Factory implements Factory {
  private final Provider2 stringProvider;

  private final Provider2 avatarRendererProvider;

  private final Provider2 resourcesProvider;

  private final Provider2 analyticsTrackerProvider;

  private final Provider2 spaceCardRendererProvider;

  private final Provider2 imageContentRendererProvider;

  public HomeRoomsHeadersController_Factory(Provider2 stringProvider,
      Provider2 avatarRendererProvider, Provider2 resourcesProvider,
      Provider2 analyticsTrackerProvider,
      Provider2 spaceCardRendererProvider,
      Provider2 imageContentRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  /**
   * This overload takes javax.inject.Provider. Each one is wrapped by ProviderAdapter.adapt into
   * the Provider2 that the fields hold.
   */
  public static HomeRoomsHeadersController_Factory create(Provider stringProvider,
      Provider avatarRendererProvider, Provider resourcesProvider,
      Provider analyticsTrackerProvider,
      Provider spaceCardRendererProvider,
      Provider imageContentRendererProvider) {
    return new HomeRoomsHeadersController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(resourcesProvider), ProviderAdapter.adapt(analyticsTrackerProvider), ProviderAdapter.adapt(spaceCardRendererProvider), ProviderAdapter.adapt(imageContentRendererProvider));
  }

  public static HomeRoomsHeadersController_Factory create(
      Provider2 stringProvider, Provider2 avatarRendererProvider,
      Provider2 resourcesProvider, Provider2 analyticsTrackerProvider,
      Provider2 spaceCardRendererProvider,
      Provider2 imageContentRendererProvider) {
    return new HomeRoomsHeadersController_Factory(stringProvider, avatarRendererProvider, resourcesProvider, analyticsTrackerProvider, spaceCardRendererProvider, imageContentRendererProvider);
  }

  @Override
  public HomeRoomsHeadersController get() {
    // Provider2 values are untyped, so each one is cast to its parameter type. A provider bound to
    // another type fails here with ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (AvatarRenderer) avatarRendererProvider.get(), (Resources) resourcesProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (SpaceCardRenderer) spaceCardRendererProvider.get(), (ImageContentRenderer) imageContentRendererProvider.get());
  }

  /**
   * Builds the controller directly without any provider. The argument order must match the
   * HomeRoomsHeadersController constructor.
   */
  public static HomeRoomsHeadersController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, Resources resources, AnalyticsTracker analyticsTracker,
      SpaceCardRenderer spaceCardRenderer, ImageContentRenderer imageContentRenderer) {
    return new HomeRoomsHeadersController(stringProvider, avatarRenderer, resources, analyticsTracker, spaceCardRenderer, imageContentRenderer);
  }
}
