package io.valleria.app.features.bindthird.network;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds a new controller on every get, taking fresh values from both providers each time.
 */
public final class NetworkListEpoxyController_Factory implements Factory<NetworkListEpoxyController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public NetworkListEpoxyController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public NetworkListEpoxyController get() {
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * Adapts plain javax providers to the Provider2 type this factory stores. The other overload
   * stores its providers as given.
   */
  public static NetworkListEpoxyController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new NetworkListEpoxyController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(avatarRendererProvider));
  }

  public static NetworkListEpoxyController_Factory create(
      Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new NetworkListEpoxyController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Builds a controller directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static NetworkListEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new NetworkListEpoxyController(stringProvider, avatarRenderer);
  }
}
