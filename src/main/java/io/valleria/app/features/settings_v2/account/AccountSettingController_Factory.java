package io.valleria.app.features.settings_v2.account;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Every get() builds a new AccountSettingController from the string and avatar providers. No
 * instance is kept here.
 */
public final class AccountSettingController_Factory implements c_2<AccountSettingController> {
  private final f_2<StringProvider> stringProvider;

  private final f_2<AvatarRenderer> avatarRendererProvider;

  public AccountSettingController_Factory(f_2<StringProvider> stringProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AccountSettingController get() {
    // Arguments follow the constructor's order: strings first, then the avatar renderer.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * This overload adapts both javax.inject.Providers with g_2.a before storing them.
   */
  public static AccountSettingController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AccountSettingController_Factory(g_2.a(stringProvider), g_2.a(avatarRendererProvider));
  }

  public static AccountSettingController_Factory create(f_2<StringProvider> stringProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    return new AccountSettingController_Factory(stringProvider, avatarRendererProvider);
  }

  public static AccountSettingController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new AccountSettingController(stringProvider, avatarRenderer);
  }
}
