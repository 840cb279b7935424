/*
 * Injects a RoomHistoryVisibilityBottomSheet. The shared RecyclerView.RecycledViewPool is set
 * through BottomSheetInjector, then the controller field is set directly. Both create overloads
 * build the same injector; the javax.inject one wraps its providers as Dagger providers first.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.recyclerview.widget.RecyclerView;

import app.sheet.BottomSheetInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomHistoryVisibilityBottomSheet_MembersInjector implements MembersInjector<RoomHistoryVisibilityBottomSheet> {
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomHistoryVisibilityController> controllerProvider;

  public RoomHistoryVisibilityBottomSheet_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomHistoryVisibilityController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomHistoryVisibilityBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomHistoryVisibilityController> controllerProvider) {
    return new RoomHistoryVisibilityBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  public static MembersInjector<RoomHistoryVisibilityBottomSheet> create(
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      javax.inject.Provider<RoomHistoryVisibilityController> controllerProvider) {
    return new RoomHistoryVisibilityBottomSheet_MembersInjector(Providers.asDaggerProvider(sharedViewPoolProvider),
        Providers.asDaggerProvider(controllerProvider));
  }

  @Override
  public void injectMembers(RoomHistoryVisibilityBottomSheet instance) {
    // The pool goes in before the controller. Each provider's get() runs once per injection.
    BottomSheetInjector.injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectController(instance, controllerProvider.get());
  }

  // Only the controller has a setter here; the pool setter lives in BottomSheetInjector. The field
  // is written directly, so it cannot be private.
  public static void injectController(RoomHistoryVisibilityBottomSheet instance,
      RoomHistoryVisibilityController controller) {
    instance.controller = controller;
  }
}
