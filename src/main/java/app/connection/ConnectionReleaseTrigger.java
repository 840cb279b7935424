package app.connection;

/**
 * Used to release the connection.
 */
public interface ConnectionReleaseTrigger {

    /**
     * Signals the last use of the connection.
     */
    void releaseConnection();

    /**
     * Aborts the connection.
     */
    void abortConnection();

}
