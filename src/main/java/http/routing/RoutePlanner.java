package http.routing;

import org.apache.http.protocol.HttpContext;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.HttpRequest;

/**
 * Plans the route a request takes to its target.
 */
public interface RoutePlanner {

    /**
     * Determines the route for a request.
     *
     * @param target   the target host for the request
     * @param request  the request to execute
     * @param context  the context to use for the execution
     *
     * @return  the route that the request should take
     *
     * @throws HttpException  in case of a problem
     */
    HttpRoute planRoute(
            HttpHost target, HttpRequest request,
            HttpContext context)
            throws HttpException;

}
