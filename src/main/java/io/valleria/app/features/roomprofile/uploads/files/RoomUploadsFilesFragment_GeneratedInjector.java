/*
 * Declares the hook the generated component implements; Hilt_RoomUploadsFilesFragment casts its
 * component to this type to inject the fragment.
 */
package io.valleria.app.features.roomprofile.uploads.files;

public interface RoomUploadsFilesFragment_GeneratedInjector {
  void injectRoomUploadsFilesFragment(RoomUploadsFilesFragment roomUploadsFilesFragment);
}
