/*
 * Dagger factory that builds a BreadcrumbsController from an AvatarRenderer provider; each get
 * call resolves the provider and constructs a new controller through newInstance.
 */
package io.valleria.app.features.home.room.breadcrumbs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BreadcrumbsController_Factory implements Factory {
  // A raw dagger Provider, so get casts its value to AvatarRenderer.
  private final Provider avatarRendererProvider;

  public BreadcrumbsController_Factory(Provider avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public BreadcrumbsController get() {
    return newInstance((AvatarRenderer) avatarRendererProvider.get());
  }

  public static BreadcrumbsController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    // A javax.inject.Provider is passed through Providers.asDaggerProvider before it is stored.
    return new BreadcrumbsController_Factory(Providers.asDaggerProvider(avatarRendererProvider));
  }

  // For a provider that is already a dagger Provider, which is stored without wrapping.
  public static BreadcrumbsController_Factory create(Provider avatarRendererProvider) {
    return new BreadcrumbsController_Factory(avatarRendererProvider);
  }

  public static BreadcrumbsController newInstance(AvatarRenderer avatarRenderer) {
    return new BreadcrumbsController(avatarRenderer);
  }
}
