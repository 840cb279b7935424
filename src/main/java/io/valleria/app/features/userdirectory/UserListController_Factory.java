package io.valleria.app.features.userdirectory;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import errors.ErrorFormatter;

/**
 * Builds a UserListController from five providers. It keeps no instance, so each get() returns a
 * new controller.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListController_Factory implements Factory<UserListController> {
  private final Provider2<Session> sessionProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  public UserListController_Factory(Provider2<Session> sessionProvider,
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider,
      Provider2<ColorProvider> colorProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public UserListController get() {
    // Every provider is queried again on each call, in constructor-argument order.
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static UserListController_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    // javax.inject providers are wrapped with ProviderAdapter.adapt. The overload below takes its
    // providers as they are.
    return new UserListController_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(errorFormatterProvider));
  }

  public static UserListController_Factory create(
      Provider2<Session> sessionProvider, Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    return new UserListController_Factory(sessionProvider, avatarRendererProvider, stringProvider, colorProvider, errorFormatterProvider);
  }

  // Builds from ready values directly, without using any provider.
  public static UserListController newInstance(Session session,
      AvatarRenderer avatarRenderer, StringProvider stringProvider, ColorProvider colorProvider,
      ErrorFormatter errorFormatter) {
    return new UserListController(session, avatarRenderer, stringProvider, colorProvider, errorFormatter);
  }
}
