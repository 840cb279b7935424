package io.valleria.app.features.spaces.invite;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.features.matrixto.SpaceCardRenderer;

import javax.inject.Provider;

import ui.b_2;

/**
 * Assigns fields directly after construction. avatarRenderer and spaceCardRenderer must therefore
 * not be private in SpaceInviteBottomSheet.
 */
public final class SpaceInviteBottomSheet_MembersInjector implements b_2 {
  private final f_2 avatarRendererProvider;

  private final f_2 spaceCardRendererProvider;

  public SpaceInviteBottomSheet_MembersInjector(f_2 avatarRendererProvider,
      f_2 spaceCardRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
  }

  public static b_2 create(
      f_2 avatarRendererProvider, f_2 spaceCardRendererProvider) {
    return new SpaceInviteBottomSheet_MembersInjector(avatarRendererProvider, spaceCardRendererProvider);
  }

  /**
   * The untyped entry point casts the instance. Passing anything but SpaceInviteBottomSheet throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SpaceInviteBottomSheet) instance);
  }

  public void injectMembers(SpaceInviteBottomSheet instance) {
    // Each provider is queried once per injection, the avatar renderer first.
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
    injectSpaceCardRenderer(instance, (SpaceCardRenderer) spaceCardRendererProvider.get());
  }

  public static void injectAvatarRenderer(SpaceInviteBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectSpaceCardRenderer(SpaceInviteBottomSheet instance,
      SpaceCardRenderer spaceCardRenderer) {
    instance.spaceCardRenderer = spaceCardRenderer;
  }

  public static b_2 create(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    // Same injector as the f_2 overload, with each Provider passed through g_2.a.
    return new SpaceInviteBottomSheet_MembersInjector(g_2.a(avatarRendererProvider), g_2.a(spaceCardRendererProvider));
  }
}
