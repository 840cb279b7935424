/*
 * Builds RoomJoinRuleController instances. get takes a StringProvider and a DrawableProvider from
 * the stored providers and hands them to newInstance, which calls the constructor. The two create
 * overloads accept either javax.inject or Dagger providers.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

public final class RoomJoinRuleController_Factory implements Factory {
   private final Provider stringProvider;
   private final Provider drawableProvider;

   public RoomJoinRuleController_Factory(Provider stringProvider, Provider drawableProvider) {
      this.stringProvider = stringProvider;
      this.drawableProvider = drawableProvider;
   }

   @Override
   public RoomJoinRuleController get() {
      // The providers are queried on every call, and each result is cast to the type the
      // constructor expects.
      return newInstance((StringProvider)this.stringProvider.get(), (DrawableProvider)this.drawableProvider.get());
   }

   public static RoomJoinRuleController_Factory create(javax.inject.Provider stringProvider, javax.inject.Provider drawableProvider) {
      // The javax.inject overload passes each provider through Providers.asDaggerProvider before storing it.
      return new RoomJoinRuleController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(drawableProvider));
   }

   public static RoomJoinRuleController_Factory create(Provider stringProvider, Provider drawableProvider) {
      // Keeps the Dagger providers unchanged.
      return new RoomJoinRuleController_Factory(stringProvider, drawableProvider);
   }

   public static RoomJoinRuleController newInstance(StringProvider stringProvider, DrawableProvider drawableProvider) {
      // Static, so the controller can be built without a factory instance.
      return new RoomJoinRuleController(stringProvider, drawableProvider);
   }
}
