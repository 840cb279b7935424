/*
 * Stand-in for org.jitsi.meet.sdk.JitsiMeetConferenceOptions (Jitsi Meet SDK, served by no
 * registry): what a conference is joined with, made by its Builder. Only the members called.
 */
package org.jitsi.meet.sdk;

import java.net.URL;

/**
 * Unlike the SDK's class, which implements Parcelable, these options cannot be written to a Parcel
 * or put as an extra into an Intent or Bundle.
 */
public class JitsiMeetConferenceOptions {
    private final URL serverURL;
    private final String room;
    private final String subject;
    private final String token;
    private final boolean videoMuted;
    private final JitsiMeetUserInfo userInfo;

    private JitsiMeetConferenceOptions(Builder builder) {
        serverURL = builder.serverURL;
        room = builder.room;
        subject = builder.subject;
        token = builder.token;
        videoMuted = builder.videoMuted;
        userInfo = builder.userInfo;
    }

    public URL getServerURL() { return serverURL; }
    public String getRoom() { return room; }
    public String getSubject() { return subject; }
    public String getToken() { return token; }
    public boolean getVideoMuted() { return videoMuted; }
    public JitsiMeetUserInfo getUserInfo() { return userInfo; }

    public static class Builder {
        private URL serverURL;
        private String room;
        private String subject;
        private String token;
        private boolean videoMuted;
        private JitsiMeetUserInfo userInfo;

        public Builder setServerURL(URL serverURL) { this.serverURL = serverURL; return this; }
        public Builder setRoom(String room) { this.room = room; return this; }
        public Builder setSubject(String subject) { this.subject = subject; return this; }
        public Builder setToken(String token) { this.token = token; return this; }
        public Builder setVideoMuted(boolean videoMuted) { this.videoMuted = videoMuted; return this; }
        public Builder setUserInfo(JitsiMeetUserInfo userInfo) { this.userInfo = userInfo; return this; }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
