/*
 * Interface through which Hilt's component injects a RoomDevToolFragment's fields.
 */
package io.valleria.app.features.devtools;

public interface RoomDevToolFragment_GeneratedInjector {
    void injectRoomDevToolFragment(RoomDevToolFragment fragment);
}
