/*
 * Builds DisplayReadReceiptsController instances for Dagger. get() draws a date formatter, a
 * session and an avatar renderer from three providers on every call and passes them to
 * newInstance, which calls the constructor with them in that order.
 */
package io.valleria.app.features.home.room.detail.timeline.readreceipts;

import dagger.internal.Factory;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayReadReceiptsController_Factory implements Factory<DisplayReadReceiptsController> {
  // Each provider is asked anew on every get(), so whether instances are shared is decided by
  // their bindings and not by this factory.
  private final dagger.internal.Provider<DateFormatter> dateFormatterProvider;

  private final dagger.internal.Provider<Session> sessionProvider;

  private final dagger.internal.Provider<AvatarRenderer> avatarRenderProvider;

  public DisplayReadReceiptsController_Factory(dagger.internal.Provider<DateFormatter> dateFormatterProvider,
      dagger.internal.Provider<Session> sessionProvider, dagger.internal.Provider<AvatarRenderer> avatarRenderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.avatarRenderProvider = avatarRenderProvider;
  }

  @Override
  public DisplayReadReceiptsController get() {
    return newInstance(dateFormatterProvider.get(), sessionProvider.get(), avatarRenderProvider.get());
  }

  // Accepts javax.inject providers and wraps each one, so callers holding either provider type end
  // up with the same kind of factory.
  public static DisplayReadReceiptsController_Factory create(
      Provider<DateFormatter> dateFormatterProvider, Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRenderProvider) {
    return new DisplayReadReceiptsController_Factory(Providers.asDaggerProvider(dateFormatterProvider),
        Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarRenderProvider));
  }

  // Takes Dagger providers as they are, without wrapping.
  public static DisplayReadReceiptsController_Factory create(
      dagger.internal.Provider<DateFormatter> dateFormatterProvider, dagger.internal.Provider<Session> sessionProvider,
      dagger.internal.Provider<AvatarRenderer> avatarRenderProvider) {
    return new DisplayReadReceiptsController_Factory(dateFormatterProvider, sessionProvider, avatarRenderProvider);
  }

  // Argument order must match the controller's constructor: date formatter, session, avatar
  // renderer. Callers can use it to build a controller without going through providers.
  public static DisplayReadReceiptsController newInstance(DateFormatter dateFormatter,
      Session session, AvatarRenderer avatarRenderer) {
    return new DisplayReadReceiptsController(dateFormatter, session, avatarRenderer);
  }
}
