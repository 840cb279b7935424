/*
 * Fills the avatarRenderer field of a RoomWidgetPermissionBottomSheet. injectMembers asks the
 * provider for a value on each call and hands it to the static injectAvatarRenderer. Callers that
 * already hold an AvatarRenderer can call that static method directly.
 */
package io.valleria.app.features.widgets.permissions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class RoomWidgetPermissionBottomSheet_MembersInjector implements MembersInjector<RoomWidgetPermissionBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomWidgetPermissionBottomSheet_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomWidgetPermissionBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomWidgetPermissionBottomSheet_MembersInjector(avatarRendererProvider);
  }

  /**
   * Overload for javax.inject providers; it passes them through Providers.asDaggerProvider and builds the same
   * injector.
   */
  public static MembersInjector<RoomWidgetPermissionBottomSheet> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomWidgetPermissionBottomSheet_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
  }

  @Override
  public void injectMembers(RoomWidgetPermissionBottomSheet instance) {
    // The provider is queried on every injection. Whether the same renderer comes back depends on
    // how the provider is scoped.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(RoomWidgetPermissionBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // A plain field write, so the subclass must declare avatarRenderer with at least package
    // visibility.
    instance.avatarRenderer = avatarRenderer;
  }
}
