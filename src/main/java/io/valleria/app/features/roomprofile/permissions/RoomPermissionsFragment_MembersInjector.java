package io.valleria.app.features.roomprofile.permissions;

import factory.Provider2;
import factory.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import injection.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPermissionsFragment_MembersInjector implements MembersInjector<RoomPermissionsFragment> {
  private final Provider2<RoomPermissionsController> controllerProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public RoomPermissionsFragment_MembersInjector(
      Provider2<RoomPermissionsController> controllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomPermissionsFragment> create(
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPermissionsFragment_MembersInjector(ProviderAdapter.adapt(controllerProvider), ProviderAdapter.adapt(avatarRendererProvider));
  }

  public static MembersInjector<RoomPermissionsFragment> create(
      Provider2<RoomPermissionsController> controllerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new RoomPermissionsFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomPermissionsFragment instance) {
    // The controller is set first. If its provider throws, neither field is set.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  // These setters write the fields directly, so those fields must stay reachable from this
  // package.
  public static void injectController(RoomPermissionsFragment instance,
      RoomPermissionsController controller) {
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomPermissionsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
