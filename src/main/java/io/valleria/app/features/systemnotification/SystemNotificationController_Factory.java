/*
 * Builds SystemNotificationController instances for Dagger from six providers: strings, avatars,
 * errors, session, dates and HTML rendering. get resolves five of them on every call, so each call
 * yields a new controller built from whatever those providers return at that moment. The HTML
 * renderer is passed as a Lazy and is resolved only on first use. The two create overloads differ
 * only in the provider type they accept, and the javax.inject form is adapted before construction.
 */
package io.valleria.app.features.systemnotification;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

import io.valleria.core.error.ErrorFormatter;

/**
 * The HTML renderer provider is raw, so its uses would raise unchecked and rawtypes warnings; both
 * are silenced for the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationController_Factory implements Factory<SystemNotificationController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  // Untyped because its element type is not named in this class; it reaches the controller only
  // through the Lazy built in get.
  private final Provider htmlRendererProvider;

  public SystemNotificationController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider htmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.htmlRendererProvider = htmlRendererProvider;
  }

  @Override
  public SystemNotificationController get() {
    // DoubleCheck.lazy fetches the renderer at most once per controller, on the first Lazy.get,
    // and uses locking so concurrent first calls share one value.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get(), sessionProvider.get(), dateFormatterProvider.get(), DoubleCheck.lazy(htmlRendererProvider));
  }

  public static SystemNotificationController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider htmlRendererProvider) {
    // asDaggerProvider adapts each javax.inject.Provider to Dagger's own Provider type before
    // delegating to the constructor.
    return new SystemNotificationController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(htmlRendererProvider));
  }

  public static SystemNotificationController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider htmlRendererProvider) {
    return new SystemNotificationController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider, sessionProvider, dateFormatterProvider, htmlRendererProvider);
  }

  public static SystemNotificationController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter, Session session,
      DateFormatter dateFormatter, Lazy htmlRenderer) {
    // A static entry point that takes already-resolved dependencies; get uses it, and it also
    // works without any providers.
    return new SystemNotificationController(stringProvider, avatarRenderer, errorFormatter, session, dateFormatter, htmlRenderer);
  }
}
