/*
 * Exposes the Jitsi Meet SDK ConnectionService under this app's package without adding any
 * behavior.
 */
package io.valleria.app.features.call.telecom;

import org.jitsi.meet.sdk.ConnectionService;

public class CallConnectionService extends ConnectionService {
}
