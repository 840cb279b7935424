package io.valleria.app.features.roomprofile.settings.joinrule;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.DrawableProvider;
import resources.StringProvider;

/**
 * Returns a new RoomJoinRuleController on every get(), built from the current provider values.
 */
public final class RoomJoinRuleController_Factory implements c_2 {
   private final f_2 stringProvider;
   private final f_2 drawableProvider;

   public RoomJoinRuleController_Factory(f_2 stringProvider, f_2 drawableProvider) {
      this.stringProvider = stringProvider;
      this.drawableProvider = drawableProvider;
   }

   @Override
   public RoomJoinRuleController get() {
      return newInstance((StringProvider)this.stringProvider.get(), (DrawableProvider)this.drawableProvider.get());
   }

   public static RoomJoinRuleController_Factory create(Provider stringProvider, Provider drawableProvider) {
      // The javax.inject overload passes each provider through g_2.a before storing it.
      return new RoomJoinRuleController_Factory(g_2.a(stringProvider), g_2.a(drawableProvider));
   }

   public static RoomJoinRuleController_Factory create(f_2 stringProvider, f_2 drawableProvider) {
      return new RoomJoinRuleController_Factory(stringProvider, drawableProvider);
   }

   public static RoomJoinRuleController newInstance(StringProvider stringProvider, DrawableProvider drawableProvider) {
      // Plain construction path that needs no providers.
      return new RoomJoinRuleController(stringProvider, drawableProvider);
   }
}
