package app.connection;

import org.apache.http.p_2;
import protocol.HttpContext;

public interface KeepAliveStrategy {
    /**
     * Keep-alive duration derived from the response and context.
     */
    long getKeepAliveDuration(p_2 httpResponse, HttpContext httpContext);
}
