/*
 * Dagger factory for IgnoredUsersController. It keeps a string provider and an avatar renderer
 * provider. get() pulls one of each and hands them to newInstance, which calls the constructor.
 */
package io.valleria.app.features.settings.ignored;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class IgnoredUsersController_Factory implements Factory<IgnoredUsersController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public IgnoredUsersController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public IgnoredUsersController get() {
    // Builds a new controller on every call; sharing of the renderer or strings depends only on
    // the providers' scoping.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  public static IgnoredUsersController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    // The javax providers are adapted first, so only dagger providers are stored.
    return new IgnoredUsersController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static IgnoredUsersController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new IgnoredUsersController_Factory(stringProvider, avatarRendererProvider);
  }

  public static IgnoredUsersController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    // Needs no providers, so a controller can be built from explicit arguments.
    return new IgnoredUsersController(stringProvider, avatarRenderer);
  }
}
