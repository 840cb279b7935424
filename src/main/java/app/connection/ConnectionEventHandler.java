/*
 * Callbacks a wrapped stream uses to report EOF, close and abort. Returning true asks the stream
 * to close itself.
 */
package app.connection;

import java.io.IOException;
import java.io.InputStream;

public interface ConnectionEventHandler {
    boolean eofDetected(InputStream wrapped) throws IOException;

    boolean streamClosed(InputStream wrapped) throws IOException;

    boolean streamAborted(InputStream wrapped);
}
