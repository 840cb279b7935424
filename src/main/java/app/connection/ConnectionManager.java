/*
 * Hands out pool operations for an HTTP route, exposes its scheme registry and can be shut down.
 */
package app.connection;

import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;

public interface ConnectionManager {
    ConnectionPoolOps requestConnection(HttpRoute route, Object obj);

    SchemeRegistry getSchemeRegistry();

    void shutdown();
}
