/*
 * Builds NetworkListEpoxyController instances for dependency injection from a string provider and
 * an avatar renderer provider.
 */
package io.valleria.app.features.bindthird.network;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class NetworkListEpoxyController_Factory implements Factory<NetworkListEpoxyController> {
  /**
   * Holds providers, not values, so each get can ask them again.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public NetworkListEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public NetworkListEpoxyController get() {
    // Both providers are queried on every call, so whether controllers share a StringProvider or
    // AvatarRenderer depends on the providers' scope; each call builds a new controller.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * Adapts plain javax providers to the dagger Provider type this factory stores. The other overload
   * stores its providers as given.
   */
  public static NetworkListEpoxyController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new NetworkListEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static NetworkListEpoxyController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new NetworkListEpoxyController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Constructs directly from ready values without touching any provider; get routes through it
   * too.
   */
  public static NetworkListEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new NetworkListEpoxyController(stringProvider, avatarRenderer);
  }
}
