/*
 * Stand-in for org.jitsi.meet.sdk.JitsiMeetUserInfo (Jitsi Meet SDK, served by no registry): who
 * joins a conference, as the others see them.
 */
package org.jitsi.meet.sdk;

import java.net.URL;

public class JitsiMeetUserInfo {
    private String displayName;
    private URL avatar;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public URL getAvatar() { return avatar; }
    public void setAvatar(URL avatar) { this.avatar = avatar; }
}
