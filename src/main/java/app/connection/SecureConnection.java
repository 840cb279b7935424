/*
 * An HTTP client connection over the network that exposes its SSL session.
 */
package app.connection;

import javax.net.ssl.SSLSession;

import org.apache.http.HttpClientConnection;
import org.apache.http.HttpInetConnection;

public interface SecureConnection extends HttpClientConnection, HttpInetConnection {
    SSLSession getSslSession();
}
