package app.connection;

import javax.net.ssl.SSLSession;

public interface SecureConnection extends org.apache.http.h_2, org.apache.http.l_2 {
    /**
     * Gives access to the SSL session behind this connection.
     */
    SSLSession getSslSession();
}
