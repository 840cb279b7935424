/*
 * Stand-in for org.jitsi.meet.sdk.ConnectionService (Jitsi Meet SDK, served by no registry): the
 * telecom connection service that the SDK's conferences register with. There is no conference
 * engine here, so it adds nothing to android.telecom.ConnectionService: a connection asked of it
 * fails as the platform's default answers.
 */
package org.jitsi.meet.sdk;

public class ConnectionService extends android.telecom.ConnectionService {
}
