/*
 * Builds PostsController instances for dependency injection from five providers held in fields.
 * The static create overloads accept either javax.inject or dagger providers and return a factory.
 * Each get call builds a new controller and reads four of the providers on the spot. The html
 * renderer is handed over as a Lazy instead. newInstance is the single construction path: get uses
 * it, and it can also be called directly with ready values.
 */
package io.valleria.app.features.home.room.list.home.posts;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.res.Resources;

import io.valleria.core.imagerender.ImageContentRenderer;

/**
 * The providers are raw types, so get casts each provided value to the parameter type newInstance
 * expects. A provider that yields the wrong type fails with a ClassCastException when get runs.
 */
public final class PostsController_Factory implements Factory {
  private final Provider resourcesProvider;

  private final Provider imageContentRendererProvider;

  private final Provider avatarRendererProvider;

  private final Provider htmlRendererProvider;

  private final Provider dateFormatterProvider;

  /**
   * Stores the providers without resolving any of them; nothing is fetched until get is called.
   */
  public PostsController_Factory(Provider resourcesProvider,
      Provider imageContentRendererProvider,
      Provider avatarRendererProvider,
      Provider htmlRendererProvider,
      Provider dateFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public PostsController get() {
    // The html renderer provider is not read with get() like the others. It goes through DoubleCheck.lazy,
    // which yields the Lazy type that newInstance takes.
    return newInstance((Resources) resourcesProvider.get(), (ImageContentRenderer) imageContentRendererProvider.get(), (AvatarRenderer) avatarRendererProvider.get(), DoubleCheck.lazy(htmlRendererProvider), (DateFormatter) dateFormatterProvider.get());
  }

  public static PostsController_Factory create(
      javax.inject.Provider resourcesProvider,
      javax.inject.Provider imageContentRendererProvider,
      javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider htmlRendererProvider,
      javax.inject.Provider dateFormatterProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider so the factory stores only dagger Provider values.
    return new PostsController_Factory(Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(htmlRendererProvider), Providers.asDaggerProvider(dateFormatterProvider));
  }

  /**
   * Used when the providers are already dagger Provider values, which are stored without wrapping.
   */
  public static PostsController_Factory create(Provider resourcesProvider,
      Provider imageContentRendererProvider,
      Provider avatarRendererProvider,
      Provider htmlRendererProvider,
      Provider dateFormatterProvider) {
    return new PostsController_Factory(resourcesProvider, imageContentRendererProvider, avatarRendererProvider, htmlRendererProvider, dateFormatterProvider);
  }

  /**
   * Because the html renderer arrives as a Lazy built by DoubleCheck.lazy, it is resolved only
   * when the controller first asks for it, and at most once for that Lazy.
   */
  public static PostsController newInstance(Resources resources,
      ImageContentRenderer imageContentRenderer, AvatarRenderer avatarRenderer,
      Lazy htmlRenderer, DateFormatter dateFormatter) {
    return new PostsController(resources, imageContentRenderer, avatarRenderer, htmlRenderer, dateFormatter);
  }
}
