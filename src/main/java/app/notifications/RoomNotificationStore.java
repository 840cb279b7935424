/*
 * Java view of a store: updateNotificationState takes a Continuation the way a Kotlin suspend
 * function does, and changes are observed through a raw LiveData.
 */
package app.notifications;

import androidx.lifecycle.LiveData;

import io.valleria.chat.api.session.room.notification.RoomNotificationState;

import kotlin.coroutines.Continuation;

public interface RoomNotificationStore {

    public Object updateNotificationState(RoomNotificationState state, Continuation cont);

    public LiveData getNotificationLiveData();
}
