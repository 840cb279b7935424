/*
 * Builds UserListController instances for Dagger from five dependency providers. Each call to get
 * asks every provider for a value, in a fixed order, and passes the results to newInstance, so
 * whether those dependencies are shared depends on how each provider is scoped. The create
 * overloads accept either javax.inject or Dagger providers, and newInstance lets a caller that
 * already holds the five objects build a controller directly.
 */
package io.valleria.app.features.userdirectory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

import io.valleria.core.error.ErrorFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListController_Factory implements Factory<UserListController> {
  // The factory keeps these five providers for its whole life and reads all of them on every get
  // call.
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public UserListController_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public UserListController get() {
    // Providers are asked in constructor order: session, avatar renderer, strings, colors, error
    // formatter, and each call returns a new controller.
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static UserListController_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider. The overload below takes its
    // providers as they are.
    return new UserListController_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static UserListController_Factory create(
      Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new UserListController_Factory(sessionProvider, avatarRendererProvider, stringProvider, colorProvider, errorFormatterProvider);
  }

  // Skips the providers entirely, so the caller must pass all five dependencies itself.
  public static UserListController newInstance(Session session,
      AvatarRenderer avatarRenderer, StringProvider stringProvider, ColorProvider colorProvider,
      ErrorFormatter errorFormatter) {
    return new UserListController(session, avatarRenderer, stringProvider, colorProvider, errorFormatter);
  }
}
