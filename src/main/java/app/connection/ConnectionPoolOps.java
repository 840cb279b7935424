/*
 * Waits up to a timeout for a pooled connection, or closes idle ones.
 */
package app.connection;

import java.util.concurrent.TimeUnit;

public interface ConnectionPoolOps {
    ManagedHttpClientConnection awaitConnection(long timeoutMillis, TimeUnit tunit);

    void closeIdle();
}
