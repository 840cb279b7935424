/*
 * Fills the controller and avatarRenderer fields of RoomPermissionsFragment from two stored
 * providers. injectMembers reads each provider at call time and writes controller first, then
 * avatarRenderer. The static inject methods each write one field. The create overloads differ only
 * in provider type: javax.inject providers are adapted through Providers.asDaggerProvider, while
 * dagger providers are kept as given.
 */
package io.valleria.app.features.roomprofile.permissions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPermissionsFragment_MembersInjector implements MembersInjector<RoomPermissionsFragment> {
  private final Provider<RoomPermissionsController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomPermissionsFragment_MembersInjector(
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<RoomPermissionsFragment> create(
      javax.inject.Provider<RoomPermissionsController> controllerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPermissionsFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static MembersInjector<RoomPermissionsFragment> create(
      Provider<RoomPermissionsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomPermissionsFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomPermissionsFragment instance) {
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectController(RoomPermissionsFragment instance,
      RoomPermissionsController controller) {
    // Plain field write with no null check; the field must have at least package access for this
    // to compile.
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomPermissionsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
