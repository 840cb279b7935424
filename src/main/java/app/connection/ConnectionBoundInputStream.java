/*
 * Wraps an input stream and reports each end of its life (EOF, close or abort) to a
 * ConnectionEventHandler. A true answer from the handler means this class must still close the
 * wrapped stream itself. Every release path clears wrapped in a finally block, so later reads find
 * no stream and return -1, or 0 for available. The closed flag is kept apart: close and
 * abortConnection set it, and after that checkOpen throws on any read. An IOException from the
 * wrapped stream runs the abort path through closeWrapped before it is rethrown.
 */
package app.connection;

import org.apache.http.util.Args;

import java.io.IOException;
import java.io.InputStream;

public class ConnectionBoundInputStream extends InputStream implements ConnectionReleaseTrigger {
    public InputStream wrapped;
    public boolean closed;
    public final ConnectionEventHandler releaser;

    public ConnectionBoundInputStream(InputStream in, ConnectionEventHandler releaser) {
        Args.notNull(in, "Wrapped stream");
        this.wrapped = in;
        this.closed = false;
        this.releaser = releaser;
    }

    /**
     * Throws once closed is set. Otherwise it returns false when the wrapped stream was already
     * released after EOF, and callers treat that as end of data.
     */
    public boolean checkOpen() throws IOException {
        if (this.closed) {
            throw new IOException("Attempted read on closed stream.");
        } else {
            return this.wrapped != null;
        }
    }

    public int available() throws IOException {
        if (this.checkOpen()) {
            try {
                return this.wrapped.available();
            } catch (IOException e) {
                this.closeWrapped();
                throw e;
            }
        } else {
            return 0;
        }
    }

    public int read() throws IOException {
        if (this.checkOpen()) {
            try {
                int i = wrapped.read();
                handleEof(i);
                return i;
            } catch (IOException ex) {
                this.closeWrapped();
                throw ex;
            }
        } else {
            return -1;
        }
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (this.checkOpen()) {
            try {
                int i = wrapped.read(b, off, len);
                handleEof(i);
                return i;
            } catch (IOException ex) {
                this.closeWrapped();
                throw ex;
            }
        } else {
            return -1;
        }
    }

    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Only a negative read result counts as EOF. If the handler returns false it has taken over,
     * so in.close is skipped, but wrapped is still cleared by the finally.
     */
    public void handleEof(int i)throws IOException {
        InputStream in = this.wrapped;
        if (in != null && i < 0) {
            try {
                if (this.releaser != null) {
                    if (!this.releaser.eofDetected(in)) {
                        return;
                    }
                }
                in.close();
            } finally {
                this.wrapped = null;
            }
        }
    }

    public void closeStream() throws IOException {
        InputStream in = this.wrapped;
        if (in != null) {
            try {
                if (this.releaser != null) {
                    if (!this.releaser.streamClosed(in)) {
                        return;
                    }
                }
                in.close();
            } finally {
                this.wrapped = null;
            }
        }
    }

    /**
     * Unlike closeStream, this path calls streamAborted. Any Throwable, checked ones included, is
     * rethrown unchecked, so catch blocks can call it without declaring extra exceptions.
     */
    public void closeWrapped() {
        try {
            InputStream in = this.wrapped;
            if (in != null) {
                try {
                    if (this.releaser != null) {
                        if (!this.releaser.streamAborted(in)) {
                            return;
                        }
                    }
                    in.close();
                } finally {
                    this.wrapped = null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * The flag is set before the release, so reads throw even if closeStream fails.
     */
    public void close() throws IOException {
        this.closed = true;
        this.closeStream();
    }

    /**
     * Same as close, with an IOException rethrown unchecked.
     */
    public void releaseConnection() {
        try {
            this.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void abortConnection() {
        this.closed = true;
        this.closeWrapped();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
