package io.valleria.app.features.home.room.breadcrumbs;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BreadcrumbsController_Factory implements c_2 {
  // get() returns a new BreadcrumbsController on every call, each built with the renderer obtained
  // from this field.
  private final f_2 avatarRendererProvider;

  public BreadcrumbsController_Factory(f_2 avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public BreadcrumbsController get() {
    return newInstance((AvatarRenderer) avatarRendererProvider.get());
  }

  public static BreadcrumbsController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    // A javax.inject.Provider is passed through g_2.a before it is stored.
    return new BreadcrumbsController_Factory(g_2.a(avatarRendererProvider));
  }

  public static BreadcrumbsController_Factory create(f_2 avatarRendererProvider) {
    return new BreadcrumbsController_Factory(avatarRendererProvider);
  }

  public static BreadcrumbsController newInstance(AvatarRenderer avatarRenderer) {
    return new BreadcrumbsController(avatarRenderer);
  }
}
