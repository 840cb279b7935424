/*
 * Sets the avatarRenderer and buildMeta fields of a SpaceAddAiAgentBottomSheet from two providers.
 * injectMembers pulls a value from each provider at call time, renderer first, and passes it to a
 * static setter that writes the field directly; the setters can also be called on their own.
 */
package io.valleria.app.features.spaces.manage.agents;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.BuildMeta;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpaceAddAiAgentBottomSheet_MembersInjector implements MembersInjector<SpaceAddAiAgentBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public SpaceAddAiAgentBottomSheet_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<SpaceAddAiAgentBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider) {
    return new SpaceAddAiAgentBottomSheet_MembersInjector(avatarRendererProvider, buildMetaProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider before building
   * the injector.
   */
  public static MembersInjector<SpaceAddAiAgentBottomSheet> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new SpaceAddAiAgentBottomSheet_MembersInjector(
        Providers.asDaggerProvider(avatarRendererProvider),
        Providers.asDaggerProvider(buildMetaProvider));
  }

  @Override
  public void injectMembers(SpaceAddAiAgentBottomSheet instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // how the providers are scoped.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  public static void injectAvatarRenderer(SpaceAddAiAgentBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // Writes the field directly, so the field must be visible from this package.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectBuildMeta(SpaceAddAiAgentBottomSheet instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
