package app.notifications;

import androidx.lifecycle.F_2;

import io.valleria.chat.api.session.room.notification.RoomNotificationState;

import coroutines.Continuation;

public interface RoomNotificationStore {

    /**
     * Continuation-passing call; its outcome comes back as an untyped Object.
     */
    public Object updateNotificationState(RoomNotificationState state, Continuation cont);

    public F_2 getNotificationLiveData();
}
