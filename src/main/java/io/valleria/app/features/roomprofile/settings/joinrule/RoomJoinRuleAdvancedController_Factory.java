package io.valleria.app.features.roomprofile.settings.joinrule;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Creates a fresh RoomJoinRuleAdvancedController on every get(). Nothing is cached here.
 */
public final class RoomJoinRuleAdvancedController_Factory implements c_2 {
   private final f_2 stringProvider;
   private final f_2 colorProvider;
   private final f_2 avatarRendererProvider;

   public RoomJoinRuleAdvancedController_Factory(f_2 stringProvider, f_2 colorProvider, f_2 avatarRendererProvider) {
      this.stringProvider = stringProvider;
      this.colorProvider = colorProvider;
      this.avatarRendererProvider = avatarRendererProvider;
   }

   @Override
   public RoomJoinRuleAdvancedController get() {
      // Each dependency is fetched from its provider at call time, so any sharing depends on those
      // providers.
      return newInstance((StringProvider)this.stringProvider.get(), (ColorProvider)this.colorProvider.get(), (AvatarRenderer)this.avatarRendererProvider.get());
   }

   public static RoomJoinRuleAdvancedController_Factory create(Provider stringProvider, Provider colorProvider, Provider avatarRendererProvider) {
      // The javax.inject overload passes each provider through g_2.a before storing it.
      return new RoomJoinRuleAdvancedController_Factory(g_2.a(stringProvider), g_2.a(colorProvider), g_2.a(avatarRendererProvider));
   }

   public static RoomJoinRuleAdvancedController_Factory create(f_2 stringProvider, f_2 colorProvider, f_2 avatarRendererProvider) {
      return new RoomJoinRuleAdvancedController_Factory(stringProvider, colorProvider, avatarRendererProvider);
   }

   public static RoomJoinRuleAdvancedController newInstance(StringProvider stringProvider, ColorProvider colorProvider, AvatarRenderer avatarRenderer) {
      // Plain construction path that needs no providers.
      return new RoomJoinRuleAdvancedController(stringProvider, colorProvider, avatarRenderer);
   }
}
