/*
 * Builds ChooseRestrictedController objects from two providers, one for StringProvider and one for
 * AvatarRenderer. get asks each provider for a value on every call and passes both values to
 * newInstance, which calls the constructor. The two create overloads differ only in whether they
 * take Dagger or javax.inject providers.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class ChooseRestrictedController_Factory implements Factory<ChooseRestrictedController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public ChooseRestrictedController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public ChooseRestrictedController get() {
    // The string provider is read before the avatar renderer provider, and a new controller is
    // built on every call.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  public static ChooseRestrictedController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new ChooseRestrictedController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments; each is passed through Providers.asDaggerProvider first.
   */
  public static ChooseRestrictedController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new ChooseRestrictedController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * Used by get and also callable directly, with no providers involved.
   */
  public static ChooseRestrictedController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new ChooseRestrictedController(stringProvider, avatarRenderer);
  }
}
