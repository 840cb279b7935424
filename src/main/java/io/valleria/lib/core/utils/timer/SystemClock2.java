/*
 * Clock backed by System.currentTimeMillis: wall-clock milliseconds since the Unix epoch.
 */
package io.valleria.lib.core.utils.timer;

public final class SystemClock2 implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
