/*
 * Tests DefaultRouteComparator against HttpRoute plans: compareRoutes(plan, current) gives 0 when
 * current already matches the plan, -1 when current cannot lead to it, and a positive code that
 * changes as the route is built step by step.
 */
package http.routing;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;

import org.apache.http.HttpHost;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.routing.RouteTracker;
import org.junit.Test;

public class DefaultRouteComparatorTest {
    private final RouteComparator comparator = new DefaultRouteComparator();
    private final HttpHost target = new HttpHost("example.org", 443, "https");
    private final HttpHost proxy = new HttpHost("proxy.local", 8080);

    @Test
    public void tunnelledRouteIsBuiltStepByStep() {
        HttpRoute plan = new HttpRoute(target, null, proxy, true);
        RouteTracker tracker = new RouteTracker(plan);
        // With nothing connected yet, a plan through a proxy gives 2, while a direct plan gives 1.
        assertEquals(2, comparator.compareRoutes(plan, null));
        tracker.connectProxy(proxy, false);
        // The RouteTracker grows the route through the steps a connection takes: proxy connected,
        // then tunnelled to the target, then a secure layer, where it matches the plan and gives
        // 0.
        assertEquals(3, comparator.compareRoutes(plan, tracker.toRoute()));
        tracker.tunnelTarget(false);
        assertEquals(5, comparator.compareRoutes(plan, tracker.toRoute()));
        tracker.layerProtocol(true);
        assertEquals(0, comparator.compareRoutes(plan, tracker.toRoute()));
    }

    @Test
    public void directRouteMatchesOnlyTheSameTargetAndSecurity() {
        HttpRoute plan = new HttpRoute(target, null, true);
        assertEquals(1, comparator.compareRoutes(plan, null));
        assertEquals(0, comparator.compareRoutes(plan, new HttpRoute(target, null, true)));
        assertEquals(-1, comparator.compareRoutes(plan, new HttpRoute(target, null, false)));
        assertEquals(-1, comparator.compareRoutes(plan, new HttpRoute(new HttpHost("other.org", 443, "https"), null, true)));
        // A route through a proxy does not match a direct plan, even with the same target and
        // security.
        assertEquals(-1, comparator.compareRoutes(plan, new HttpRoute(target, null, proxy, true)));
        HttpRoute bound = new HttpRoute(target, InetAddress.getLoopbackAddress(), true);
        // A plan bound to a local address refuses a route without one, but an unbound plan accepts
        // the bound route.
        assertEquals(-1, comparator.compareRoutes(bound, plan));
        assertEquals(0, comparator.compareRoutes(plan, bound));
    }

    @Test
    public void longerPlannedChainNeedsAnotherProxy() {
        HttpHost second = new HttpHost("second.local", 3128);
        HttpRoute plan = new HttpRoute(target, null, new HttpHost[] {proxy, second}, false,
                HttpRoute.TunnelType.PLAIN, HttpRoute.LayerType.PLAIN);
        // Having only the first of the two planned proxies gives 4; having only the second gives
        // -1, as the order of the chain counts.
        assertEquals(4, comparator.compareRoutes(plan, new HttpRoute(target, null, proxy, false)));
        assertEquals(-1, comparator.compareRoutes(plan, new HttpRoute(target, null, second, false)));
    }
}
