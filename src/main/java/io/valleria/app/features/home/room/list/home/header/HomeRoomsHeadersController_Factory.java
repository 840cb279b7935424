/*
 * Creates HomeRoomsHeadersController instances for Dagger dependency injection. The constructor
 * stores six providers. Each get() call asks every provider for a value and passes the results, in
 * a fixed order, to newInstance, which calls the controller constructor. The two static create
 * overloads differ only in whether their providers must first be wrapped into the dagger Provider
 * type.
 */
package io.valleria.app.features.home.room.list.home.header;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.res.Resources;

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.imagerender.ImageContentRenderer;

import io.valleria.core.resources.StringProvider;

public final class HomeRoomsHeadersController_Factory implements Factory {
  /**
   * Each field supplies one constructor argument of the controller. get() reads them in
   * declaration order, which must match the parameter order of newInstance.
   */
  private final Provider stringProvider;

  private final Provider avatarRendererProvider;

  private final Provider resourcesProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider spaceCardRendererProvider;

  private final Provider imageContentRendererProvider;

  /**
   * The providers are stored as given, with no null check. A null provider only fails later, when
   * get() calls it.
   */
  public HomeRoomsHeadersController_Factory(Provider stringProvider,
      Provider avatarRendererProvider, Provider resourcesProvider,
      Provider analyticsTrackerProvider,
      Provider spaceCardRendererProvider,
      Provider imageContentRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  /**
   * This overload takes javax.inject.Provider. Each one is wrapped by Providers.asDaggerProvider into
   * the dagger Provider that the fields hold.
   */
  public static HomeRoomsHeadersController_Factory create(javax.inject.Provider stringProvider,
      javax.inject.Provider avatarRendererProvider, javax.inject.Provider resourcesProvider,
      javax.inject.Provider analyticsTrackerProvider,
      javax.inject.Provider spaceCardRendererProvider,
      javax.inject.Provider imageContentRendererProvider) {
    return new HomeRoomsHeadersController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(spaceCardRendererProvider), Providers.asDaggerProvider(imageContentRendererProvider));
  }

  /**
   * This overload takes providers that are already dagger Providers, so they are passed on without
   * wrapping.
   */
  public static HomeRoomsHeadersController_Factory create(
      Provider stringProvider, Provider avatarRendererProvider,
      Provider resourcesProvider, Provider analyticsTrackerProvider,
      Provider spaceCardRendererProvider,
      Provider imageContentRendererProvider) {
    return new HomeRoomsHeadersController_Factory(stringProvider, avatarRendererProvider, resourcesProvider, analyticsTrackerProvider, spaceCardRendererProvider, imageContentRendererProvider);
  }

  /**
   * Nothing is cached, so every call builds a new controller from whatever the providers return at
   * that moment.
   */
  @Override
  public HomeRoomsHeadersController get() {
    // dagger Provider values are untyped, so each one is cast to its parameter type. A provider bound to
    // another type fails here with ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (AvatarRenderer) avatarRendererProvider.get(), (Resources) resourcesProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (SpaceCardRenderer) spaceCardRendererProvider.get(), (ImageContentRenderer) imageContentRendererProvider.get());
  }

  /**
   * Callers that already hold the six dependencies can use this to build the controller without
   * providers. The arguments are forwarded unchanged and in the same order.
   */
  public static HomeRoomsHeadersController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, Resources resources, AnalyticsTracker analyticsTracker,
      SpaceCardRenderer spaceCardRenderer, ImageContentRenderer imageContentRenderer) {
    return new HomeRoomsHeadersController(stringProvider, avatarRenderer, resources, analyticsTracker, spaceCardRenderer, imageContentRenderer);
  }
}
