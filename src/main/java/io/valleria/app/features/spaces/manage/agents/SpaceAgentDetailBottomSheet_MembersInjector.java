/*
 * Sets the avatarRenderer and session fields of a SpaceAgentDetailBottomSheet from two providers.
 * injectMembers reads each provider when it is called, renderer first and then session, and hands
 * each value to a static setter that assigns the field directly; those setters can be used without
 * an injector instance.
 */
package io.valleria.app.features.spaces.manage.agents;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class SpaceAgentDetailBottomSheet_MembersInjector implements MembersInjector<SpaceAgentDetailBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<Session> sessionProvider;

  public SpaceAgentDetailBottomSheet_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Session> sessionProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SpaceAgentDetailBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Session> sessionProvider) {
    return new SpaceAgentDetailBottomSheet_MembersInjector(avatarRendererProvider, sessionProvider);
  }

  /**
   * This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider; the
   * other stores the given providers as they are.
   */
  public static MembersInjector<SpaceAgentDetailBottomSheet> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new SpaceAgentDetailBottomSheet_MembersInjector(
        Providers.asDaggerProvider(avatarRendererProvider),
        Providers.asDaggerProvider(sessionProvider));
  }

  @Override
  public void injectMembers(SpaceAgentDetailBottomSheet instance) {
    // The providers are queried on every call, so sharing of the renderer or session across sheets
    // depends on their scoping.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectAvatarRenderer(SpaceAgentDetailBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectSession(SpaceAgentDetailBottomSheet instance, Session session) {
    // Direct field write, so session needs at least package visibility.
    instance.session = session;
  }
}
