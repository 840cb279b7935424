/*
 * Immutable time-to-live in seconds. Equality and hash depend only on that count, so instances
 * with equal seconds behave as the same map key.
 */
package session.ttl;

public final class SessionTtl {
    public final long seconds;

    public SessionTtl(long seconds) {
        this.seconds = seconds;
    }

    public final long getSeconds() {
        return this.seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionTtl)) {
            return false;
        }
        return this.seconds == ((SessionTtl) other).seconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.seconds);
    }

    @Override
    public String toString() {
        // For 30 seconds this yields "Ttl(seconds=30)".
        return "Ttl(seconds=" + this.seconds + ')';
    }
}
