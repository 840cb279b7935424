package app.connection;

import scheme.SchemeRegistry;

/**
 * Requests connections per route; shutdown is part of the same contract.
 */
public interface ConnectionManager {
    ConnectionPoolOps requestConnection(org.apache.http.conn.routing.a_2 route, Object obj);

    SchemeRegistry getSchemeRegistry();

    void shutdown();
}
