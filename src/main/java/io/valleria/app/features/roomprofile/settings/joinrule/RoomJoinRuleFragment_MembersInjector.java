/*
 * Fills the fields of a RoomJoinRuleFragment from two providers. A RoomJoinRuleAdvancedController
 * goes into the controller field and an AvatarRenderer into the avatarRenderer field, each through
 * its own static helper that assigns the field directly.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class RoomJoinRuleFragment_MembersInjector implements MembersInjector {
   private final Provider controllerProvider;
   private final Provider avatarRendererProvider;

   public RoomJoinRuleFragment_MembersInjector(Provider controllerProvider, Provider avatarRendererProvider) {
      this.controllerProvider = controllerProvider;
      this.avatarRendererProvider = avatarRendererProvider;
   }

   public void injectMembers(Object instance) {
      // Bridges the untyped MembersInjector call. Any object that is not a RoomJoinRuleFragment
      // fails with ClassCastException at this cast.
      this.injectMembers((RoomJoinRuleFragment)instance);
   }

   public void injectMembers(RoomJoinRuleFragment fragment) {
      // The controller is injected before the avatar renderer, and each provider's get runs once
      // for each injection.
      injectController(fragment, (RoomJoinRuleAdvancedController)this.controllerProvider.get());
      injectAvatarRenderer(fragment, (AvatarRenderer)this.avatarRendererProvider.get());
   }

   public static MembersInjector create(javax.inject.Provider controllerProvider, javax.inject.Provider avatarRendererProvider) {
      // Wraps each javax.inject provider with Providers.asDaggerProvider first.
      return new RoomJoinRuleFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(avatarRendererProvider));
   }

   public static MembersInjector create(Provider controllerProvider, Provider avatarRendererProvider) {
      return new RoomJoinRuleFragment_MembersInjector(controllerProvider, avatarRendererProvider);
   }

   public static void injectAvatarRenderer(RoomJoinRuleFragment fragment, AvatarRenderer avatarRenderer) {
      // Direct field writes like this one need the fields to be reachable from this package.
      fragment.avatarRenderer = avatarRenderer;
   }

   public static void injectController(RoomJoinRuleFragment fragment, RoomJoinRuleAdvancedController controller) {
      fragment.controller = controller;
   }
}
