package io.valleria.app.features.systemnotification;

import internal.Factory;
import internal.InternalProvider;
import internal.LazyProviders;
import internal.Providers;

import date.DateFormatter;

import avatar.AvatarRenderer;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

import inject.Lazy;

import error.ErrorFormatter;

/**
 * Builds a SystemNotificationController from six providers. It is not scoped here, so every get()
 * creates a new controller.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationController_Factory implements Factory<SystemNotificationController> {
  private final InternalProvider<StringProvider> stringProvider;

  private final InternalProvider<AvatarRenderer> avatarRendererProvider;

  private final InternalProvider<ErrorFormatter> errorFormatterProvider;

  private final InternalProvider<Session> sessionProvider;

  private final InternalProvider<DateFormatter> dateFormatterProvider;

  // Raw type, because the renderer's type is not named. It is passed through unchecked, which is
  // why the class suppresses those warnings.
  private final InternalProvider htmlRendererProvider;

  public SystemNotificationController_Factory(InternalProvider<StringProvider> stringProvider,
      InternalProvider<AvatarRenderer> avatarRendererProvider,
      InternalProvider<ErrorFormatter> errorFormatterProvider, InternalProvider<Session> sessionProvider,
      InternalProvider<DateFormatter> dateFormatterProvider, InternalProvider htmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.htmlRendererProvider = htmlRendererProvider;
  }

  // The first five providers are resolved right away. The HTML renderer is wrapped in a Lazy, so
  // it is only fetched when the controller first uses it.
  @Override
  public SystemNotificationController get() {
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get(), sessionProvider.get(), dateFormatterProvider.get(), LazyProviders.toLazy(htmlRendererProvider));
  }

  // Accepts javax.inject providers and adapts each one. The overload below takes the internal form
  // as it is.
  public static SystemNotificationController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider htmlRendererProvider) {
    return new SystemNotificationController_Factory(Providers.asInternalProvider(stringProvider), Providers.asInternalProvider(avatarRendererProvider), Providers.asInternalProvider(errorFormatterProvider), Providers.asInternalProvider(sessionProvider), Providers.asInternalProvider(dateFormatterProvider), Providers.asInternalProvider(htmlRendererProvider));
  }

  public static SystemNotificationController_Factory create(
      InternalProvider<StringProvider> stringProvider, InternalProvider<AvatarRenderer> avatarRendererProvider,
      InternalProvider<ErrorFormatter> errorFormatterProvider, InternalProvider<Session> sessionProvider,
      InternalProvider<DateFormatter> dateFormatterProvider, InternalProvider htmlRendererProvider) {
    return new SystemNotificationController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider, sessionProvider, dateFormatterProvider, htmlRendererProvider);
  }

  public static SystemNotificationController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter, Session session,
      DateFormatter dateFormatter, Lazy htmlRenderer) {
    return new SystemNotificationController(stringProvider, avatarRenderer, errorFormatter, session, dateFormatter, htmlRenderer);
  }
}
