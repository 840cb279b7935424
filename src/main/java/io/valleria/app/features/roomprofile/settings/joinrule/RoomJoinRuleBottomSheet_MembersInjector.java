/*
 * Fills the injectable fields of a RoomJoinRuleBottomSheet from two providers. The shared
 * RecyclerView.RecycledViewPool goes through BottomSheetInjector.injectSharedViewPool, and the
 * RoomJoinRuleController is written straight into the sheet's controller field.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.sheet.BottomSheetInjector;

import androidx.recyclerview.widget.RecyclerView;

public final class RoomJoinRuleBottomSheet_MembersInjector implements MembersInjector {
   private final Provider sharedViewPoolProvider;
   private final Provider controllerProvider;

   public RoomJoinRuleBottomSheet_MembersInjector(Provider sharedViewPoolProvider, Provider controllerProvider) {
      this.sharedViewPoolProvider = sharedViewPoolProvider;
      this.controllerProvider = controllerProvider;
   }

   public void injectMembers(Object instance) {
      // Untyped entry point from MembersInjector. Passing any other type fails with
      // ClassCastException at this cast.
      this.injectMembers((RoomJoinRuleBottomSheet)instance);
   }

   public void injectMembers(RoomJoinRuleBottomSheet sheet) {
      // The view pool is set before the controller, and each provider is asked once per injection.
      BottomSheetInjector.injectSharedViewPool(sheet, (RecyclerView.RecycledViewPool)this.sharedViewPoolProvider.get());
      injectController(sheet, (RoomJoinRuleController)this.controllerProvider.get());
   }

   public static MembersInjector create(javax.inject.Provider sharedViewPoolProvider, javax.inject.Provider controllerProvider) {
      // Converts the javax.inject providers with Providers.asDaggerProvider before storing them.
      return new RoomJoinRuleBottomSheet_MembersInjector(Providers.asDaggerProvider(sharedViewPoolProvider), Providers.asDaggerProvider(controllerProvider));
   }

   public static MembersInjector create(Provider sharedViewPoolProvider, Provider controllerProvider) {
      return new RoomJoinRuleBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
   }

   public static void injectController(RoomJoinRuleBottomSheet sheet, RoomJoinRuleController controller) {
      // Assigns the field directly, so the field must be visible from this package.
      sheet.controller = controller;
   }
}
