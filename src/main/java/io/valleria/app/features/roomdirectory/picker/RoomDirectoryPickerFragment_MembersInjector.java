/*
 * Fills the injectable fields of `RoomDirectoryPickerFragment`, which here is only its controller.
 * `injectMembers` takes one controller from the provider and assigns it straight to the field. The
 * field must therefore be visible within this package.
 */
package io.valleria.app.features.roomdirectory.picker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomDirectoryPickerFragment_MembersInjector implements MembersInjector<RoomDirectoryPickerFragment> {
  private final Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

  public RoomDirectoryPickerFragment_MembersInjector(
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProvider;
  }

  /**
   * The two `create` overloads accept a Dagger provider or a javax provider, wrapping the javax
   * provider with `Providers.asDaggerProvider`.
   */
  public static MembersInjector<RoomDirectoryPickerFragment> create(
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    return new RoomDirectoryPickerFragment_MembersInjector(roomDirectoryPickerControllerProvider);
  }

  public static MembersInjector<RoomDirectoryPickerFragment> create(
      javax.inject.Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    return new RoomDirectoryPickerFragment_MembersInjector(
        Providers.asDaggerProvider(roomDirectoryPickerControllerProvider));
  }

  @Override
  public void injectMembers(RoomDirectoryPickerFragment instance) {
    // A fresh `get()` per injection, so each fragment instance receives whatever the provider
    // hands out at that moment.
    injectRoomDirectoryPickerController(instance, roomDirectoryPickerControllerProvider.get());
  }

  public static void injectRoomDirectoryPickerController(RoomDirectoryPickerFragment instance,
      RoomDirectoryPickerController roomDirectoryPickerController) {
    // Writes the field directly with no null check, so a null controller from the provider is
    // stored as is.
    instance.roomDirectoryPickerController = roomDirectoryPickerController;
  }
}
