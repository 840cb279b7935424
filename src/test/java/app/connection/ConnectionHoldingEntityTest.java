/*
 * Tests ConnectionHoldingEntity, which wraps an InputStreamEntity and ties its body stream to a
 * connection. The connection is a proxy that logs each method name called on it. The third
 * constructor argument decides the outcome: with true, reading to the end or writing the entity
 * marks the connection reusable and releases it. With false, closing the stream early closes the
 * connection. Aborting through the stream reaches only abortConnection, and afterwards the stream
 * refuses reads.
 */
package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.entity.InputStreamEntity;
import org.junit.Test;

public class ConnectionHoldingEntityTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * The proxy logs every call by name. isOpen answers true and every other method returns null.
     */
    private final ManagedHttpClientConnection connection = (ManagedHttpClientConnection) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {ManagedHttpClientConnection.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return method.getName().equals("isOpen") ? Boolean.TRUE : null;
            });

    /**
     * close() only records that it was called, so the tests can see whether the entity closed the
     * body.
     */
    private static class TrackedStream extends ByteArrayInputStream {
        boolean closed;
        TrackedStream(byte[] bytes) { super(bytes); }
        @Override public void close() { closed = true; }
    }

    @Test
    public void readingToTheEndKeepsTheConnectionForReuse() throws IOException {
        TrackedStream body = new TrackedStream("hello".getBytes());
        ConnectionHoldingEntity entity = new ConnectionHoldingEntity(new InputStreamEntity(body), connection, true);

        InputStream in = entity.getContent();
        assertArrayEquals("hello".getBytes(), in.readAllBytes());
        // Reaching end of stream calls markReusable and then releaseConnection, in that order.
        assertEquals(Arrays.asList("markReusable", "releaseConnection"), calls);
        assertTrue(body.closed);
        // The entity drops its connection reference once released.
        assertNull(entity.connection);

        entity.releaseConnection();
        // A second release makes no further calls.
        assertEquals(2, calls.size());

        // Released unread, the rest is consumed before the connection is reused.
        TrackedStream unread = new TrackedStream("rest".getBytes());
        new ConnectionHoldingEntity(new InputStreamEntity(unread), connection, true).releaseConnection();
        // The unread body is still closed on release.
        assertTrue(unread.closed);
    }

    @Test
    public void closingEarlyWithoutReuseClosesTheConnection() throws IOException {
        ConnectionHoldingEntity entity = new ConnectionHoldingEntity(
                new InputStreamEntity(new TrackedStream("hello".getBytes())), connection, false);
        InputStream in = entity.getContent();
        in.read();
        in.close();
        // Closing after one byte with reuse off closes the connection before releasing it.
        assertEquals(Arrays.asList("closeConnection", "releaseConnection"), calls);
        // A read after close throws rather than returning data.
        assertThrows(IOException.class, in::read);
    }

    @Test
    public void abortReachesTheConnectionAndEndsTheStream() throws IOException {
        TrackedStream body = new TrackedStream("hello".getBytes());
        ConnectionHoldingEntity entity = new ConnectionHoldingEntity(new InputStreamEntity(body), connection, true);
        ConnectionBoundInputStream in = (ConnectionBoundInputStream) entity.getContent();
        in.abortConnection();
        // Abort is the only call, with no release after it.
        assertEquals(Arrays.asList("abortConnection"), calls);
        assertThrows(IOException.class, in::read);
    }

    @Test
    public void writingTheEntityFinishesTheResponse() throws IOException {
        ConnectionHoldingEntity entity = new ConnectionHoldingEntity(
                new InputStreamEntity(new TrackedStream("data".getBytes())), connection, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        assertEquals("data", out.toString());
        // writeTo copies the body and then, as when reading to the end, marks the connection
        // reusable and releases it.
        assertEquals(Arrays.asList("markReusable", "releaseConnection"), calls);
    }
}
