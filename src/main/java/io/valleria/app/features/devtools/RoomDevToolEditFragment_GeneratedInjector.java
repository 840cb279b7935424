/*
 * Interface through which Hilt's component injects a RoomDevToolEditFragment's fields.
 */
package io.valleria.app.features.devtools;

public interface RoomDevToolEditFragment_GeneratedInjector {
    void injectRoomDevToolEditFragment(RoomDevToolEditFragment fragment);
}
