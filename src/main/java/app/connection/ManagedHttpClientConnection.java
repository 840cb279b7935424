package app.connection;

import params.HttpParams;
import protocol.HttpContext;

public interface ManagedHttpClientConnection extends org.apache.http.h_2, RoutedConnection, SecureConnection, ConnectionReleaseTrigger {
    void setState(Object obj);

    void openConnection(HttpContext httpContext, HttpParams httpParams);

    void openTunnel(org.apache.http.conn.routing.a_2 httpRoute, HttpContext httpContext, HttpParams httpParams);

    /**
     * markReusable and closeConnection are the two outcomes ConnectionHoldingEntity picks between
     * when a response finishes.
     */
    void markReusable();

    void closeConnection();

    @Override
    org.apache.http.conn.routing.a_2 getRoute();
}
