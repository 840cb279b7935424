package org.gallarel.android.sdk.internal.session;

import hp.u_2;

import io.valleria.chat.api.session.events.model.Event;
import io.realm.Realm;

import mp.c_2;

import org.gallarel.android.sdk.internal.database.model.EventInsertType;

public interface EventHandler {

    /**
     * Decides per event id, room id and insert type whether the event is inserted.
     */
    boolean shouldInsert(String eventId, String roomId, EventInsertType insertType);

    /**
     * Runs after insertion and receives the open Realm.
     */
    void onEventInserted(Realm realm, Event event);

    Object processPending(c_2 continuation);

    abstract class DefaultImpls {
        // By default there is nothing pending to process
        public static Object processPending(EventHandler eventHandler, c_2 continuation) {
            return u_2.a;
        }
    }
}
