package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

import avatar.AvatarRenderer;

import Fi.f_2;
import Fi.g_2;

import ui.b_2;

import javax.inject.Provider;

/**
 * Writes controller and avatarRenderer straight into the fragment, so those fields must stay
 * reachable from this package.
 */
public final class RoomJoinRuleChooseRestrictedFragment_MembersInjector implements b_2<RoomJoinRuleChooseRestrictedFragment> {
  private final f_2<ChooseRestrictedController> controllerProvider;

  private final f_2<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleChooseRestrictedFragment_MembersInjector(
      f_2<ChooseRestrictedController> controllerProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  /**
   * Takes a fresh value from each holder on every call; controller is set before avatarRenderer.
   */
  @Override
  public void injectMembers(RoomJoinRuleChooseRestrictedFragment instance) {
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static b_2<RoomJoinRuleChooseRestrictedFragment> create(
      f_2<ChooseRestrictedController> controllerProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleChooseRestrictedFragment_MembersInjector(controllerProvider, avatarRendererProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, each passed through g_2.a.
   */
  public static b_2<RoomJoinRuleChooseRestrictedFragment> create(
      Provider<ChooseRestrictedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleChooseRestrictedFragment_MembersInjector(g_2.a(controllerProvider), g_2.a(avatarRendererProvider));
  }

  /**
   * Static setters let a single field be injected without holders.
   */
  public static void injectController(RoomJoinRuleChooseRestrictedFragment instance,
      ChooseRestrictedController controller) {
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomJoinRuleChooseRestrictedFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
