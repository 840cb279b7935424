/*
 * Contract for reacting to events stored in Realm. shouldInsert filters by event ID, room and
 * insert type, onEventInserted runs with the open Realm, and processPending is a suspending hook
 * whose default does nothing.
 */
package org.gallarel.android.sdk.internal.session;

import kotlin.Unit;

import io.valleria.chat.api.session.events.model.Event;
import io.realm.Realm;

import kotlin.coroutines.Continuation;

import org.gallarel.android.sdk.internal.database.model.EventInsertType;

public interface EventHandler {

    boolean shouldInsert(String eventId, String roomId, EventInsertType insertType);

    void onEventInserted(Realm realm, Event event);

    Object processPending(Continuation continuation);

    abstract class DefaultImpls {
        // By default there is nothing pending to process
        public static Object processPending(EventHandler eventHandler, Continuation continuation) {
            // Returning Unit rather than COROUTINE_SUSPENDED tells the coroutine caller that the
            // call finished at once.
            return Unit.INSTANCE;
        }
    }
}
