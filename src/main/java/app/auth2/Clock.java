/*
 * Supplies wall-clock time in milliseconds since the epoch, and subclasses can override now().
 */
package app.auth2;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
