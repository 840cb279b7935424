/*
 * Builds StickerPickerActionHandler instances for Dagger. The factory keeps a Provider of Session,
 * and each get call takes a Session from it and passes it to the handler constructor through
 * newInstance.
 */
package io.valleria.app.features.home.room.detail.sticker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class StickerPickerActionHandler_Factory implements Factory<StickerPickerActionHandler> {
  private final Provider<Session> sessionProvider;

  public StickerPickerActionHandler_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StickerPickerActionHandler get() {
    // The Session is taken from the provider on every call, not once when the factory is built.
    // Each call also constructs a new handler.
    return newInstance(sessionProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads
   * produce equivalent factories.
   */
  public static StickerPickerActionHandler_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new StickerPickerActionHandler_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static StickerPickerActionHandler_Factory create(Provider<Session> sessionProvider) {
    return new StickerPickerActionHandler_Factory(sessionProvider);
  }

  public static StickerPickerActionHandler newInstance(Session session) {
    return new StickerPickerActionHandler(session);
  }
}
