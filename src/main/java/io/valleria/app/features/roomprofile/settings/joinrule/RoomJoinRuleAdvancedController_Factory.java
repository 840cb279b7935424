/*
 * Builds RoomJoinRuleAdvancedController instances. get pulls a StringProvider, a ColorProvider and
 * an AvatarRenderer from three stored providers and passes them to newInstance, which calls the
 * constructor directly. The two create overloads differ only in the provider type they accept.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class RoomJoinRuleAdvancedController_Factory implements Factory {
   private final Provider stringProvider;
   private final Provider colorProvider;
   private final Provider avatarRendererProvider;

   public RoomJoinRuleAdvancedController_Factory(Provider stringProvider, Provider colorProvider, Provider avatarRendererProvider) {
      this.stringProvider = stringProvider;
      this.colorProvider = colorProvider;
      this.avatarRendererProvider = avatarRendererProvider;
   }

   @Override
   public RoomJoinRuleAdvancedController get() {
      // Each provider's get runs on every call, so each controller receives whatever those
      // providers return at that moment. Each cast expects the matching provider to yield that
      // type.
      return newInstance((StringProvider)this.stringProvider.get(), (ColorProvider)this.colorProvider.get(), (AvatarRenderer)this.avatarRendererProvider.get());
   }

   public static RoomJoinRuleAdvancedController_Factory create(javax.inject.Provider stringProvider, javax.inject.Provider colorProvider, javax.inject.Provider avatarRendererProvider) {
      // The javax.inject overload passes each provider through Providers.asDaggerProvider before storing it.
      return new RoomJoinRuleAdvancedController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(avatarRendererProvider));
   }

   /**
    * Stores the given providers as they are, with no conversion.
    */
   public static RoomJoinRuleAdvancedController_Factory create(Provider stringProvider, Provider colorProvider, Provider avatarRendererProvider) {
      return new RoomJoinRuleAdvancedController_Factory(stringProvider, colorProvider, avatarRendererProvider);
   }

   /**
    * Static, so a caller that already holds the three values can build a controller without
    * creating a factory.
    */
   public static RoomJoinRuleAdvancedController newInstance(StringProvider stringProvider, ColorProvider colorProvider, AvatarRenderer avatarRenderer) {
      return new RoomJoinRuleAdvancedController(stringProvider, colorProvider, avatarRenderer);
   }
}
