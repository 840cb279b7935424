/*
 * Combines an HTTP client connection with its route, TLS session and release triggers. It adds
 * calls to open the connection directly or through a tunnel, attach state, mark it reusable or
 * close it. ConnectionHoldingEntity calls markReusable or closeConnection before releasing it.
 */
package app.connection;

import org.apache.http.HttpClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

public interface ManagedHttpClientConnection extends HttpClientConnection, RoutedConnection, SecureConnection, ConnectionReleaseTrigger {
    void setState(Object obj);

    void openConnection(HttpContext httpContext, HttpParams httpParams);

    void openTunnel(HttpRoute httpRoute, HttpContext httpContext, HttpParams httpParams);

    void markReusable();

    void closeConnection();

    @Override
    HttpRoute getRoute();
}
