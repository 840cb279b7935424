package io.valleria.chat.api.session.room;

import androidx.lifecycle.LiveData;

/**
 * release ends the handle; getLiveState exposes the lifecycle as a LiveData.
 */
public interface RoomLifecycleHandle {
    void release();

    LiveData getLiveState();
}
