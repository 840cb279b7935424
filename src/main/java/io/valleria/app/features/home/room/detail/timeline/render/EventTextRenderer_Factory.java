/*
 * Creates EventTextRenderer objects from a room id that the caller supplies plus three injected
 * dependencies: a Context, an AvatarRenderer and an ActiveSessionHolder. The constructor only
 * stores the three Dagger providers. Each get(roomId) call asks every provider for its current
 * value and passes them, with the room id, to newInstance, which calls the renderer constructor.
 */
package io.valleria.app.features.home.room.detail.timeline.render;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.Context;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class EventTextRenderer_Factory {
  /**
   * These providers are resolved on each get call, not here, so each binding's own scope decides
   * whether values are reused.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public EventTextRenderer_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  /**
   * The room id passes through without any check, so a null id reaches the renderer constructor
   * unchanged.
   */
  public EventTextRenderer get(String roomId) {
    return newInstance(roomId, contextProvider.get(), avatarRendererProvider.get(), sessionHolderProvider.get());
  }

  /**
   * This overload takes javax.inject providers and adapts each one with Providers.asDaggerProvider
   * before storing it.
   */
  public static EventTextRenderer_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new EventTextRenderer_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(sessionHolderProvider));
  }

  public static EventTextRenderer_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new EventTextRenderer_Factory(contextProvider, avatarRendererProvider, sessionHolderProvider);
  }

  /**
   * Static path for callers that already hold every dependency; it skips the providers entirely.
   */
  public static EventTextRenderer newInstance(String roomId, Context context,
      AvatarRenderer avatarRenderer, ActiveSessionHolder sessionHolder) {
    return new EventTextRenderer(roomId, context, avatarRenderer, sessionHolder);
  }
}
