/*
 * Works out how long a connection may stay alive from a response and its context.
 */
package app.connection;

import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public interface KeepAliveStrategy {
    long getKeepAliveDuration(HttpResponse httpResponse, HttpContext httpContext);
}
