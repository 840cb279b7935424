package io.valleria.app.features.roomprofile.settings.historyvisibility;

import internal.InternalProvider;
import internal.ProviderAdapter;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import members.MembersInjector;

import app.sheet.BottomSheetInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomHistoryVisibilityBottomSheet_MembersInjector implements MembersInjector<RoomHistoryVisibilityBottomSheet> {
  private final InternalProvider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final InternalProvider<RoomHistoryVisibilityController> controllerProvider;

  public RoomHistoryVisibilityBottomSheet_MembersInjector(
      InternalProvider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      InternalProvider<RoomHistoryVisibilityController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomHistoryVisibilityBottomSheet> create(
      InternalProvider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      InternalProvider<RoomHistoryVisibilityController> controllerProvider) {
    return new RoomHistoryVisibilityBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  public static MembersInjector<RoomHistoryVisibilityBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomHistoryVisibilityController> controllerProvider) {
    return new RoomHistoryVisibilityBottomSheet_MembersInjector(ProviderAdapter.asInternalProvider(sharedViewPoolProvider),
        ProviderAdapter.asInternalProvider(controllerProvider));
  }

  @Override
  public void injectMembers(RoomHistoryVisibilityBottomSheet instance) {
    // The pool is assigned before the controller on every injection.
    BottomSheetInjector.injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectController(instance, controllerProvider.get());
  }

  // Static setter for assigning just the controller without a provider.
  public static void injectController(RoomHistoryVisibilityBottomSheet instance,
      RoomHistoryVisibilityController controller) {
    instance.controller = controller;
  }
}
