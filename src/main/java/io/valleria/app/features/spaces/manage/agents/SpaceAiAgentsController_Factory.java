/*
 * Builds SpaceAiAgentsController instances from an AvatarRenderer provider. get reads the provider
 * and passes the renderer to newInstance, which calls the constructor, so every get returns a new
 * controller.
 */
package io.valleria.app.features.spaces.manage.agents;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpaceAiAgentsController_Factory implements Factory<SpaceAiAgentsController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public SpaceAiAgentsController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public SpaceAiAgentsController get() {
    return newInstance(avatarRendererProvider.get());
  }

  /**
   * The javax.inject overload adapts its provider with Providers.asDaggerProvider; the other
   * stores the one given.
   */
  public static SpaceAiAgentsController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new SpaceAiAgentsController_Factory(Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static SpaceAiAgentsController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new SpaceAiAgentsController_Factory(avatarRendererProvider);
  }

  /**
   * Constructs a controller directly from a given renderer, without any provider.
   */
  public static SpaceAiAgentsController newInstance(AvatarRenderer avatarRenderer) {
    return new SpaceAiAgentsController(avatarRenderer);
  }
}
