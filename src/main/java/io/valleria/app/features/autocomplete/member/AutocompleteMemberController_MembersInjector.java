/*
 * Sets the avatarRenderer field on an AutocompleteMemberController that already exists. This
 * happens either through injectMembers with the stored provider, or directly through the static
 * injectAvatarRenderer, which the controller factory calls right after construction.
 */
package io.valleria.app.features.autocomplete.member;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class AutocompleteMemberController_MembersInjector implements MembersInjector<AutocompleteMemberController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<AutocompleteMemberController> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static MembersInjector<AutocompleteMemberController> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(AutocompleteMemberController instance) {
    // A renderer is requested from the provider on every call, and any value already in the field
    // is overwritten.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(AutocompleteMemberController instance,
      AvatarRenderer avatarRenderer) {
    // Writes the field directly, which works only because avatarRenderer is not private and this
    // class shares its package.
    instance.avatarRenderer = avatarRenderer;
  }
}
