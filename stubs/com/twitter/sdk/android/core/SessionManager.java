// Stand-in for Twitter Kit (com.twitter.sdk.android): keeps sessions in memory. It signs nobody in
// by itself: a session exists only once a caller has set it.
package com.twitter.sdk.android.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class SessionManager<T extends Session> {
    private final Map<Long, T> sessions = new LinkedHashMap<>();
    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }

    public synchronized void setActiveSession(T session) {
        activeSession = session;
        sessions.put(session.getId(), session);
    }

    public synchronized void clearActiveSession() {
        if (activeSession != null) {
            sessions.remove(activeSession.getId());
        }
        activeSession = null;
    }

    public synchronized Map<Long, T> getSessionMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(sessions));
    }
}
