/*
 * Declares lookups of chat session events: one by session and event id, a marker-based list query,
 * and a Kotlin coroutine-style lookup that takes a Continuation.
 */
package app.chat.event;

import io.valleria.chat.api.query.QueryMarker;
import io.valleria.chat.api.session.events.model.Event;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EventService {

    Event findEvent(String sessionId, String eventId);

    List<Event> queryEvents(String sessionId, QueryMarker marker);

    Object getEvent(String sessionId, String eventId, Continuation $completion);
}
