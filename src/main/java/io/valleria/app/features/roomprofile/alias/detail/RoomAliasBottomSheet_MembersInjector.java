package io.valleria.app.features.roomprofile.alias.detail;

import Fi.f_2;
import Fi.g_2;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import ui.b_2;

/**
 * Assigns RoomAliasBottomSheet fields directly, so sharedViewPool and controller must not be
 * private.
 */
public final class RoomAliasBottomSheet_MembersInjector implements b_2<RoomAliasBottomSheet> {
  private final f_2<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final f_2<RoomAliasBottomSheetController> controllerProvider;

  public RoomAliasBottomSheet_MembersInjector(f_2<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      f_2<RoomAliasBottomSheetController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * sharedViewPool is set before controller, and each provider is queried once per call.
   */
  @Override
  public void injectMembers(RoomAliasBottomSheet instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Differs from the f_2 overload only in that each javax.inject.Provider is first passed through
   * g_2.a.
   */
  public static b_2<RoomAliasBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    return new RoomAliasBottomSheet_MembersInjector(g_2.a(sharedViewPoolProvider), g_2.a(controllerProvider));
  }

  public static b_2<RoomAliasBottomSheet> create(
      f_2<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      f_2<RoomAliasBottomSheetController> controllerProvider) {
    return new RoomAliasBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  public static void injectController(RoomAliasBottomSheet instance,
      RoomAliasBottomSheetController controller) {
    instance.controller = controller;
  }

  public static void injectSharedViewPool(RoomAliasBottomSheet instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }
}
