package io.valleria.app.features.roomprofile.settings.joinrule;

import Fi.f_2;
import Fi.g_2;

import app.sheet.BottomSheetInjector;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import ui.b_2;

/**
 * Fills fields on an existing RoomJoinRuleBottomSheet. It never constructs one.
 */
public final class RoomJoinRuleBottomSheet_MembersInjector implements b_2 {
   private final f_2 sharedViewPoolProvider;
   private final f_2 controllerProvider;

   public RoomJoinRuleBottomSheet_MembersInjector(f_2 sharedViewPoolProvider, f_2 controllerProvider) {
      this.sharedViewPoolProvider = sharedViewPoolProvider;
      this.controllerProvider = controllerProvider;
   }

   public void injectMembers(Object instance) {
      // The Object overload casts, so passing any other type throws ClassCastException.
      this.injectMembers((RoomJoinRuleBottomSheet)instance);
   }

   public void injectMembers(RoomJoinRuleBottomSheet sheet) {
      // Both providers are queried on every call. A new sheet gets whatever each returns at that
      // moment.
      BottomSheetInjector.injectSharedViewPool(sheet, (RecyclerView.RecycledViewPool)this.sharedViewPoolProvider.get());
      injectController(sheet, (RoomJoinRuleController)this.controllerProvider.get());
   }

   public static b_2 create(Provider sharedViewPoolProvider, Provider controllerProvider) {
      return new RoomJoinRuleBottomSheet_MembersInjector(g_2.a(sharedViewPoolProvider), g_2.a(controllerProvider));
   }

   public static b_2 create(f_2 sharedViewPoolProvider, f_2 controllerProvider) {
      return new RoomJoinRuleBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
   }

   public static void injectController(RoomJoinRuleBottomSheet sheet, RoomJoinRuleController controller) {
      // Direct field write, so the field must stay reachable from this package.
      sheet.controller = controller;
   }
}
