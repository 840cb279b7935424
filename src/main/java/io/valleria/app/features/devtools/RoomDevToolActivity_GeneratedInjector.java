/*
 * Interface through which Hilt's component injects the fields of a RoomDevToolActivity.
 */
package io.valleria.app.features.devtools;

public interface RoomDevToolActivity_GeneratedInjector {
    void injectRoomDevToolActivity(RoomDevToolActivity activity);
}
