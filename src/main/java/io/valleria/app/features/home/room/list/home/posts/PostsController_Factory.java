package io.valleria.app.features.home.room.list.home.posts;

import Fi.b_2;
import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import date.DateFormatter;

import avatar.AvatarRenderer;

import android.content.res.Resources;

import io.valleria.core.imagerender.ImageContentRenderer;

import ui.a_2;

/**
 * Builds a PostsController from five stored providers. Each get call creates a new controller.
 */
public final class PostsController_Factory implements c_2 {
  private final f_2 resourcesProvider;

  private final f_2 imageContentRendererProvider;

  private final f_2 avatarRendererProvider;

  private final f_2 htmlRendererProvider;

  private final f_2 dateFormatterProvider;

  public PostsController_Factory(f_2 resourcesProvider,
      f_2 imageContentRendererProvider,
      f_2 avatarRendererProvider,
      f_2 htmlRendererProvider,
      f_2 dateFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public PostsController get() {
    // The html renderer provider is not read with get() like the others. It goes through b_2.b,
    // which yields the a_2 type that newInstance takes.
    return newInstance((Resources) resourcesProvider.get(), (ImageContentRenderer) imageContentRendererProvider.get(), (AvatarRenderer) avatarRendererProvider.get(), b_2.b(htmlRendererProvider), (DateFormatter) dateFormatterProvider.get());
  }

  public static PostsController_Factory create(
      javax.inject.Provider resourcesProvider,
      javax.inject.Provider imageContentRendererProvider,
      javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider htmlRendererProvider,
      javax.inject.Provider dateFormatterProvider) {
    // Each javax.inject.Provider is wrapped with g_2.a so the factory stores only f_2 values.
    return new PostsController_Factory(g_2.a(resourcesProvider), g_2.a(imageContentRendererProvider), g_2.a(avatarRendererProvider), g_2.a(htmlRendererProvider), g_2.a(dateFormatterProvider));
  }

  public static PostsController_Factory create(f_2 resourcesProvider,
      f_2 imageContentRendererProvider,
      f_2 avatarRendererProvider,
      f_2 htmlRendererProvider,
      f_2 dateFormatterProvider) {
    return new PostsController_Factory(resourcesProvider, imageContentRendererProvider, avatarRendererProvider, htmlRendererProvider, dateFormatterProvider);
  }

  /**
   * Builds the controller directly from ready dependencies, with no providers involved.
   */
  public static PostsController newInstance(Resources resources,
      ImageContentRenderer imageContentRenderer, AvatarRenderer avatarRenderer,
      a_2 htmlRenderer, DateFormatter dateFormatter) {
    return new PostsController(resources, imageContentRenderer, avatarRenderer, htmlRenderer, dateFormatter);
  }
}
