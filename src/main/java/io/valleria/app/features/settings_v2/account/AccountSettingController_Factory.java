/*
 * Builds AccountSettingController objects for Dagger from providers of StringProvider and
 * AvatarRenderer. get() asks both providers for a value on each call and passes them in that order
 * to newInstance, which calls the constructor. The create overloads take either Dagger providers
 * or javax.inject providers.
 */
package io.valleria.app.features.settings_v2.account;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class AccountSettingController_Factory implements Factory<AccountSettingController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AccountSettingController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AccountSettingController get() {
    // A new controller is built on every call. The string provider is asked before the avatar
    // renderer.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * This overload adapts both javax.inject.Providers with Providers.asDaggerProvider before storing them.
   */
  public static AccountSettingController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new AccountSettingController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static AccountSettingController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    // Stores the Dagger providers as given, without adapting them.
    return new AccountSettingController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * The parameter order matches the AccountSettingController constructor: strings first, then the
   * avatar renderer.
   */
  public static AccountSettingController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new AccountSettingController(stringProvider, avatarRenderer);
  }
}
