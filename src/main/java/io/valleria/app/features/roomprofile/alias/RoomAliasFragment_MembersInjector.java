package io.valleria.app.features.roomprofile.alias;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import ui.b_2;

/**
 * Sets RoomAliasFragment fields by direct assignment, so controller and avatarRenderer must not be
 * private.
 */
public final class RoomAliasFragment_MembersInjector implements b_2<RoomAliasFragment> {
  private final f_2<RoomAliasController> controllerProvider;

  private final f_2<AvatarRenderer> avatarRendererProvider;

  public RoomAliasFragment_MembersInjector(
      f_2<RoomAliasController> controllerProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  /**
   * Each provider is queried once per call, and controller is set before avatarRenderer.
   */
  @Override
  public void injectMembers(RoomAliasFragment instance) {
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static b_2<RoomAliasFragment> create(
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomAliasFragment_MembersInjector(g_2.a(controllerProvider), g_2.a(avatarRendererProvider));
  }

  public static b_2<RoomAliasFragment> create(
      f_2<RoomAliasController> controllerProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    return new RoomAliasFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  /**
   * Static, so the field can be set without a MembersInjector instance.
   */
  public static void injectController(RoomAliasFragment instance, RoomAliasController controller) {
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomAliasFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
