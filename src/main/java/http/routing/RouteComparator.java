package http.routing;

import org.apache.http.conn.routing.RouteInfo;

/**
 * Compares a planned route with the route established so far.
 */
public interface RouteComparator {
    /**
     * Compares the planned route with the route established so far.
     *
     * @param o1 the planned route
     * @param o2 the route established so far
     *
     * @return <code>0</code> if the routes are identical,
     *         <code>-1</code> if the planned route cannot be reached,
     *         a positive integer otherwise.
     */
    public int compareRoutes (RouteInfo o1, RouteInfo o2);


}
