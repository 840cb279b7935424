package app.connection;

public interface RoutedConnection extends org.apache.http.l_2 {
    /**
     * Exposes the route this connection was opened for.
     */
    org.apache.http.conn.routing.a_2 getRoute();
}
