package io.valleria.chat.api.session.room;

import androidx.lifecycle.F_2;

/**
 * release ends the handle; getLiveState exposes the lifecycle as an F_2.
 */
public interface RoomLifecycleHandle {
    void release();

    F_2 getLiveState();
}
