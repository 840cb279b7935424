/*
 * Implemented by the fragment's component; `inject()` casts to this interface to fill fields.
 */
package io.valleria.app.features.roomdirectory.picker;

public interface RoomDirectoryPickerFragment_GeneratedInjector {
  void injectRoomDirectoryPickerFragment(RoomDirectoryPickerFragment roomDirectoryPickerFragment);
}
