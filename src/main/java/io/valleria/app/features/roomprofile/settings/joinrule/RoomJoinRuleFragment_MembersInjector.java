package io.valleria.app.features.roomprofile.settings.joinrule;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import ui.b_2;

/**
 * Fills the controller and avatar renderer on an existing RoomJoinRuleFragment.
 */
public final class RoomJoinRuleFragment_MembersInjector implements b_2 {
   private final f_2 controllerProvider;
   private final f_2 avatarRendererProvider;

   public RoomJoinRuleFragment_MembersInjector(f_2 controllerProvider, f_2 avatarRendererProvider) {
      this.controllerProvider = controllerProvider;
      this.avatarRendererProvider = avatarRendererProvider;
   }

   public void injectMembers(Object instance) {
      // The Object overload casts, so passing any other type throws ClassCastException.
      this.injectMembers((RoomJoinRuleFragment)instance);
   }

   public void injectMembers(RoomJoinRuleFragment fragment) {
      // The controller is set before the renderer, and each is fetched anew per injection.
      injectController(fragment, (RoomJoinRuleAdvancedController)this.controllerProvider.get());
      injectAvatarRenderer(fragment, (AvatarRenderer)this.avatarRendererProvider.get());
   }

   public static b_2 create(Provider controllerProvider, Provider avatarRendererProvider) {
      return new RoomJoinRuleFragment_MembersInjector(g_2.a(controllerProvider), g_2.a(avatarRendererProvider));
   }

   public static b_2 create(f_2 controllerProvider, f_2 avatarRendererProvider) {
      return new RoomJoinRuleFragment_MembersInjector(controllerProvider, avatarRendererProvider);
   }

   public static void injectAvatarRenderer(RoomJoinRuleFragment fragment, AvatarRenderer avatarRenderer) {
      // Direct field write, so the field must stay reachable from this package.
      fragment.avatarRenderer = avatarRenderer;
   }

   public static void injectController(RoomJoinRuleFragment fragment, RoomJoinRuleAdvancedController controller) {
      fragment.controller = controller;
   }
}
