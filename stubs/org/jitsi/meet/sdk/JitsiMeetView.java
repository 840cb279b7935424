/*
 * Stand-in for org.jitsi.meet.sdk.JitsiMeetView (Jitsi Meet SDK, served by no registry): the view
 * that shows a conference. There is no conference engine here: join() keeps the options and
 * broadcasts, as the SDK does, that the conference will be joined and is joined; leave() that it
 * is terminated (once, for a joined conference).
 */
package org.jitsi.meet.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class JitsiMeetView extends FrameLayout {
    private JitsiMeetConferenceOptions options;

    public JitsiMeetView(Context context) {
        super(context);
    }

    public JitsiMeetConferenceOptions getOptions() {
        return options;
    }

    public void join(JitsiMeetConferenceOptions options) {
        this.options = options;
        String url = options.getServerURL() + "/" + options.getRoom();
        BroadcastEvent.send(getContext(), BroadcastEvent.Type.CONFERENCE_WILL_JOIN, url);
        BroadcastEvent.send(getContext(), BroadcastEvent.Type.CONFERENCE_JOINED, url);
    }

    public void leave() {
        if (options == null) return;
        String url = options.getServerURL() + "/" + options.getRoom();
        options = null;
        BroadcastEvent.send(getContext(), BroadcastEvent.Type.CONFERENCE_TERMINATED, url);
    }
}
