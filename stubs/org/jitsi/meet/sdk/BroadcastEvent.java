/*
 * Stand-in for org.jitsi.meet.sdk.BroadcastEvent (Jitsi Meet SDK, served by no registry): an event
 * of a conference, broadcast within the app under its type's action, with its data (the
 * conference's url). JitsiMeetView sends them.
 */
package org.jitsi.meet.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class BroadcastEvent {
    private final Type type;
    private final HashMap<String, Object> data = new HashMap<>();

    public BroadcastEvent(Intent intent) {
        type = Type.buildTypeFromAction(intent.getAction());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) data.put(key, extras.get(key));
        }
    }

    public Type getType() { return type; }
    public Map<String, Object> getData() { return data; }

    static void send(Context context, Type type, String url) {
        context.sendBroadcast(new Intent(type.getAction()).setPackage(context.getPackageName()).putExtra("url", url));
    }

    public enum Type {
        CONFERENCE_JOINED("org.jitsi.meet.CONFERENCE_JOINED"),
        CONFERENCE_TERMINATED("org.jitsi.meet.CONFERENCE_TERMINATED"),
        CONFERENCE_WILL_JOIN("org.jitsi.meet.CONFERENCE_WILL_JOIN"),
        READY_TO_CLOSE("org.jitsi.meet.READY_TO_CLOSE");

        private final String action;

        Type(String action) { this.action = action; }

        public String getAction() { return action; }

        static Type buildTypeFromAction(String action) {
            for (Type type : values()) {
                if (type.action.equals(action)) return type;
            }
            return null;
        }
    }
}
