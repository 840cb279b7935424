/*
 * TLS hooks: checks support for an SSL socket, reports availability, configures the socket for a
 * host and protocol list, and reads the negotiated protocol.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
    boolean supports(SSLSocket socket);

    boolean isAvailable();

    String getProtocol(SSLSocket socket);

    void configure(SSLSocket socket, String host, List protocols);
}
