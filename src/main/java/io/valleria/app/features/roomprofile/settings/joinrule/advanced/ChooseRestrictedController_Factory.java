package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

import avatar.AvatarRenderer;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import strings.StringProvider;

import javax.inject.Provider;

/**
 * Each get builds a new ChooseRestrictedController, calling get on both holders at that moment.
 */
public final class ChooseRestrictedController_Factory implements c_2<ChooseRestrictedController> {
  private final f_2<StringProvider> stringProvider;

  private final f_2<AvatarRenderer> avatarRendererProvider;

  public ChooseRestrictedController_Factory(f_2<StringProvider> stringProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public ChooseRestrictedController get() {
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  public static ChooseRestrictedController_Factory create(
      f_2<StringProvider> stringProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    return new ChooseRestrictedController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments; each is passed through g_2.a first.
   */
  public static ChooseRestrictedController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new ChooseRestrictedController_Factory(g_2.a(stringProvider), g_2.a(avatarRendererProvider));
  }

  /**
   * Lets callers that already have both dependencies build the controller without holders.
   */
  public static ChooseRestrictedController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new ChooseRestrictedController(stringProvider, avatarRenderer);
  }
}
