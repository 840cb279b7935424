/*
 * Hilt_RoomUploadsMediaFragment.inject casts its component to this to fill the fragment's fields.
 */
package io.valleria.app.features.roomprofile.uploads.media;

public interface RoomUploadsMediaFragment_GeneratedInjector {
    void injectRoomUploadsMediaFragment(RoomUploadsMediaFragment fragment);
}
