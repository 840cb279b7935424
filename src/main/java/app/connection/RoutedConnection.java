/*
 * An internet HTTP connection that also reports the route it follows.
 */
package app.connection;

import org.apache.http.HttpInetConnection;
import org.apache.http.conn.routing.HttpRoute;

public interface RoutedConnection extends HttpInetConnection {
    HttpRoute getRoute();
}
