package io.valleria.app.features.widgets.permissions;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import ui.b_2;

/**
 * Sets avatarRenderer on an already built sheet. The provider is asked once per injectMembers
 * call.
 */
public final class RoomWidgetPermissionBottomSheet_MembersInjector implements b_2<RoomWidgetPermissionBottomSheet> {
  private final f_2<AvatarRenderer> avatarRendererProvider;

  public RoomWidgetPermissionBottomSheet_MembersInjector(
      f_2<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static b_2<RoomWidgetPermissionBottomSheet> create(
      f_2<AvatarRenderer> avatarRendererProvider) {
    return new RoomWidgetPermissionBottomSheet_MembersInjector(avatarRendererProvider);
  }

  /**
   * Overload for javax.inject providers; it passes them through g_2.a and builds the same
   * injector.
   */
  public static b_2<RoomWidgetPermissionBottomSheet> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomWidgetPermissionBottomSheet_MembersInjector(g_2.a(avatarRendererProvider));
  }

  @Override
  public void injectMembers(RoomWidgetPermissionBottomSheet instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(RoomWidgetPermissionBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // Direct field write, so avatarRenderer must stay non-private and in this package.
    instance.avatarRenderer = avatarRenderer;
  }
}
