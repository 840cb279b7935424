package http.routing;

import org.apache.http.util.Args;

import org.apache.http.conn.routing.RouteInfo;

/**
 * Positive results are step codes: 1 and 2 when nothing is established, and 3, 4 or 5 from
 * compareMultiHop. The single-hop path only yields 0 or -1.
 */
public class DefaultRouteComparator implements RouteComparator {

    public DefaultRouteComparator() {
        super();
    }

    /**
     * Compares the planned route with the route established so far.
     *
     * @param o1 the route planned
     * @param o2 the route established so far, may be <code>null</code>
     * @return <code>0</code> if the routes are identical,
     *         <code>-1</code> if the planned route cannot be reached from the established one,
     *         a positive integer otherwise.
     */
    @Override
    public int compareRoutes(final RouteInfo o1, final RouteInfo o2) {
        // Only o1 must be non-null; a null o2 means nothing is established yet.
        Args.notNull(o1, "Planned route");

        // Nothing established yet: o2 is null or has no hops
        if (o2 == null || o2.getHopCount() < 1) {
            return compareNewRoute(o1);
        }

        if (o1.getHopCount() > 1) {
            // planned route has several hops
            return compareMultiHop(o1, o2);
        }
        // planned route is a single hop
        return isSameSingleHop(o1, o2);
    }

    /**
     * Compare o1 = the planned single hop route to o2.
     * We can bail out as soon as something is not the same.
     *
     * @param o1 the route planned
     * @param o2 the route being compared to o1
     * @return int
     */
    public int isSameSingleHop(final RouteInfo o1, final RouteInfo o2) {
        if (o2.getHopCount() > 1)
            // single hop i.e. no multi hop can route back to an identical direct route
            return -1;

        if (!(o1.getTargetHost().equals(o2.getTargetHost()))) {
            return -1;
        }
        if (o1.isSecure() != o2.isSecure()) {
            return -1;
        }
        // A null local address on o1 accepts any local address on o2; only a set one has to match.
        if (o1.getLocalAddress() != null && !o1.getLocalAddress().equals(o2.getLocalAddress()))
            // local address differs
            return -1;

        return 0; // routes are identical
    }

    /**
     * planned (o1) is never NULL.
     * Compare o1 = the planned route to NULL.
     *
     * @param o1 The route planned
     * @return int representing whether the planned route is single or multihop.
     */
    public int compareNewRoute(final RouteInfo o1) {
        // Gives only 1 or 2, never 0 or -1.
        if (o1.getHopCount() > 1) {
            return 2; // planned route has several hops
        }
        return 1; // planned route is a single hop
    }

    /**
     * Compare o1 = the planned multi hop to o2.
     *
     * @param o1 the route being planned
     * @param o2 the route used to compare to o1
     * @return int
     */
    public int compareMultiHop(final RouteInfo o1, final RouteInfo o2) {
        if (o2.getHopCount() <= 1) {
            return -1; // multi hop != single hop
        }
        if (!o1.getTargetHost().equals(o2.getTargetHost())) {
            return -1; // different targets - not same
        }

        // established route must not have more hops than planned
        final int currentHops = o1.getHopCount();
        final int otherHops = o2.getHopCount();
        if (currentHops < otherHops) {
             return -1;
        }
        // Covers indices 0 to otherHops - 2. For example, with otherHops = 3 it checks getHopTarget(0) and
        // getHopTarget(1) and leaves the last entry free.
        for (int hopNu = 0; hopNu < otherHops - 1; hopNu++) { // skip last hop target
            if (!o1.getHopTarget(hopNu).equals(o2.getHopTarget(hopNu))) {
                return -1;
            }
        }

        // Runs before the isTunnelled() and isLayered() tests, so a longer o1 returns 4 even when those flags
        // differ.
        if (currentHops > otherHops) {
            return 4;
        }

        // Runs before the 3 and 5 returns: a flag set on o2 but not on o1 gives -1 whatever isSecure()
        // is.
        if ((o2.isTunnelled() && !o1.isTunnelled()) || (o2.isLayered() && !o1.isLayered())) {
            return -1; // established route has a property the planned one lacks
        }

        // 3 comes before 5, so when both flags are set on o1 and not on o2, only 3 is returned.
        if (o1.isTunnelled() && !o2.isTunnelled()) {
            return 3;
        }
        if (o1.isLayered() && !o2.isLayered()) {
            return 5;
        }
        // isSecure() is compared last, only once both flags match.
        if (o1.isSecure() != o2.isSecure()) {
            return -1;
        }

        // If we got this far, the established and planned route are identical
        return 0;
    }
}
