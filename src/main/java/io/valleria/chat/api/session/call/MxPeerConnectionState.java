/*
 * Six states of a call's peer connection, from NEW to CLOSED.
 */
package io.valleria.chat.api.session.call;

public enum MxPeerConnectionState {
    NEW,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED,
    CLOSED
}
