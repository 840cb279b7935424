/*
 * Wraps an HTTP entity that arrived on a ManagedHttpClientConnection and ties that connection to
 * how its content is used. getContent hands out a ConnectionBoundInputStream with this entity as
 * its handler, so EOF, close and abort on that stream come back here. Each finishing path does one
 * of two things: when reusable is set, it closes or consumes the content and marks the connection
 * reusable; otherwise it closes the connection. releaseQuietly then releases the connection and
 * nulls the field. Every path checks that field first, so the first one to finish wins and later
 * calls do nothing.
 */
package app.connection;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.util.Args;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * A wrapped entity that releases the underlying connection when EOF is
 * reached, the content stream is closed, or the response is finished.
 */
public class ConnectionHoldingEntity extends HttpEntityWrapper implements ConnectionReleaseTrigger, ConnectionEventHandler {
	
	/** The connection that delivered the wrapped entity. */
    public ManagedHttpClientConnection connection;

	/**
     * When set, the content is closed or consumed and markReusable() is
     * called; otherwise closeConnection() is called.
     */
    public final boolean reusable;
    
    
    public ConnectionHoldingEntity(HttpEntity entity, ManagedHttpClientConnection connection, boolean reuse) {
        super(entity);
        Args.notNull(connection, "Connection");
        this.connection = connection;
        this.reusable = reuse;
    }
    
    /**
     * Once the wrapped entity has written its content, finishResponse settles the connection.
     */
    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        super.writeTo(outstream);
        finishResponse();
    }

    /**
     * Returns false in every case, so the stream never closes the content a second time. The
     * release runs in finally even if close or markReusable throws.
     */
    @Override
    public boolean eofDetected(InputStream input) throws IOException {
        try {
        	final ManagedHttpClientConnection conn = this.connection;
        	if (conn != null) {
	            if (this.reusable) {
	                input.close();
                    this.connection.markReusable();
	            } else {
	                conn.closeConnection();
	            }
	        }
        } finally {
            releaseQuietly();
        }
        return false;
    }
    
    /**
     * The open state is read before closing. A SocketException from close is rethrown only if the
     * connection was open then. If it was already closed, the exception is swallowed and
     * markReusable is skipped.
     */
    @Override
    public boolean streamClosed(InputStream stream) throws IOException {
        try {
        	final ManagedHttpClientConnection conn = this.connection;
        	if (conn != null) {
	            if (this.reusable) {
	                boolean open = conn.isOpen();
	                try {
	                    stream.close();
                        this.connection.markReusable();
	                } catch (final SocketException ex) {
	                    if (open) {
	                        throw ex;
	                    }
	                }
	            } else {
	                conn.closeConnection();
	            }
	        }
        } finally {
            releaseQuietly();
        }
        return false;
    }
    
    /**
     * Aborts the connection but leaves the field set, so a later finishing call still releases it.
     * It returns false so the stream does not close the content itself.
     */
    @Override
    public boolean streamAborted(InputStream stream) {
        final ConnectionReleaseTrigger conn = this.connection;
        if (conn != null) {
            conn.abortConnection();
        }
        return false;
    }
    
    @Override
    public void releaseConnection() {
        try {
            finishResponse();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The field is cleared in finally even if the abort throws, so no later path touches the
     * aborted connection.
     */
    @Override
    public void abortConnection() {
        final ConnectionReleaseTrigger conn = this.connection;
    	if (conn != null) {
	        try {
	            conn.abortConnection();
	        } finally {
	            this.connection = null;
	        }
	    }
    }

    @Override
    public boolean isStreaming() {
        // Reports the streaming state of the wrapped entity.
        return this.wrappedEntity.isStreaming();
    }

    /**
     * Each call wraps a fresh content stream, and all of them share this entity as their handler.
     */
    @Override
    public InputStream getContent() throws IOException {
        return new ConnectionBoundInputStream(this.wrappedEntity.getContent(), this);
    }
    /**
     * Finishes the response: consumes the wrapped entity and marks the
     * connection reusable, or closes the connection.
     */
    public final void finishResponse() throws IOException {
    	final ManagedHttpClientConnection conn = this.connection;
    	if (conn == null) {
    		return;
    	}
        try {
            if (this.reusable) {
                // Reads out the remaining content before the connection is marked reusable. If
                // this throws, markReusable is skipped, but the finally block still releases the
                // connection.
                EntityUtils.consume(this.wrappedEntity);
                this.connection.markReusable();
            } else {
                conn.closeConnection();
            }
        } finally {
            releaseQuietly();
        }
    }

    /* Releases the connection without touching the underlying entity.
     */
    public void releaseQuietly() {
    	final ConnectionReleaseTrigger conn = this.connection;
    	if (conn != null) {
    		try {
                conn.releaseConnection();
            } finally {
                this.connection = null;
            }
    	}
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
