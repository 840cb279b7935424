/*
 * Supplies ReadReceiptsItemFactory objects to Dagger from an AvatarRenderer provider and a Session
 * provider. get() resolves the renderer first, then the session, and passes both to newInstance.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.auth.api.session.Session;

public final class ReadReceiptsItemFactory_Factory implements Factory<ReadReceiptsItemFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<Session> sessionProvider;

  public ReadReceiptsItemFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<Session> sessionProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReadReceiptsItemFactory get() {
    // Each call builds a new ReadReceiptsItemFactory. If the renderer provider fails, the session
    // provider is never called.
    return newInstance(avatarRendererProvider.get(), sessionProvider.get());
  }

  public static ReadReceiptsItemFactory_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new ReadReceiptsItemFactory_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * This dagger.internal overload is picked over the javax.inject one when both arguments already
   * have that type, and it stores them unwrapped.
   */
  public static ReadReceiptsItemFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Session> sessionProvider) {
    return new ReadReceiptsItemFactory_Factory(avatarRendererProvider, sessionProvider);
  }

  public static ReadReceiptsItemFactory newInstance(AvatarRenderer avatarRenderer,
      Session session) {
    return new ReadReceiptsItemFactory(avatarRenderer, session);
  }
}
