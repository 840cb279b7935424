/*
 * Sets the sharedViewPool and controller fields on an already constructed RoomAliasBottomSheet.
 * injectMembers resolves the RecycledViewPool provider first and the controller provider second,
 * writing each value through its static inject method. Those static methods assign the fields
 * directly, so code that already holds the values can also call them.
 */
package io.valleria.app.features.roomprofile.alias.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.recyclerview.widget.RecyclerView;

public final class RoomAliasBottomSheet_MembersInjector implements MembersInjector<RoomAliasBottomSheet> {
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomAliasBottomSheetController> controllerProvider;

  /**
   * Keeps both providers unresolved until injectMembers runs.
   */
  public RoomAliasBottomSheet_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(RoomAliasBottomSheet instance) {
    // The pool is set before the controller, and each provider is queried once per call. Whether
    // sheets share one pool depends on what the pool provider returns.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Differs from the dagger Provider overload only in that each javax.inject.Provider is first passed through
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<RoomAliasBottomSheet> create(
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      javax.inject.Provider<RoomAliasBottomSheetController> controllerProvider) {
    return new RoomAliasBottomSheet_MembersInjector(Providers.asDaggerProvider(sharedViewPoolProvider), Providers.asDaggerProvider(controllerProvider));
  }

  public static MembersInjector<RoomAliasBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    return new RoomAliasBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  /**
   * A plain field assignment, so a null argument is stored as it is.
   */
  public static void injectController(RoomAliasBottomSheet instance,
      RoomAliasBottomSheetController controller) {
    instance.controller = controller;
  }

  public static void injectSharedViewPool(RoomAliasBottomSheet instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }
}
