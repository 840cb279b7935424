/*
 * Sets the two renderer fields of a SpaceInviteBottomSheet from providers. injectMembers reads
 * each provider once per call, avatar renderer first, and assigns the results through the static
 * inject methods. Those methods set a single field and can be called on their own. The two create
 * overloads accept either dagger or javax.inject providers.
 */
package io.valleria.app.features.spaces.invite;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

public final class SpaceInviteBottomSheet_MembersInjector implements MembersInjector {
  private final Provider avatarRendererProvider;

  private final Provider spaceCardRendererProvider;

  public SpaceInviteBottomSheet_MembersInjector(Provider avatarRendererProvider,
      Provider spaceCardRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
  }

  public static MembersInjector create(
      Provider avatarRendererProvider, Provider spaceCardRendererProvider) {
    return new SpaceInviteBottomSheet_MembersInjector(avatarRendererProvider, spaceCardRendererProvider);
  }

  /**
   * Untyped MembersInjector entry; an argument that is not a SpaceInviteBottomSheet fails the cast
   * with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SpaceInviteBottomSheet) instance);
  }

  public void injectMembers(SpaceInviteBottomSheet instance) {
    // A new get() on each call, so injecting the same sheet twice can assign different instances
    // if the provider returns new ones.
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
    injectSpaceCardRenderer(instance, (SpaceCardRenderer) spaceCardRendererProvider.get());
  }

  public static void injectAvatarRenderer(SpaceInviteBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // Writes the field directly, which needs avatarRenderer to be visible from this package.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectSpaceCardRenderer(SpaceInviteBottomSheet instance,
      SpaceCardRenderer spaceCardRenderer) {
    instance.spaceCardRenderer = spaceCardRenderer;
  }

  public static MembersInjector create(javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    // Same injector as the dagger Provider overload, with each Provider passed through Providers.asDaggerProvider.
    return new SpaceInviteBottomSheet_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(spaceCardRendererProvider));
  }
}
