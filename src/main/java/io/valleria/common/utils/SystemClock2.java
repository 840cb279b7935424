/*
 * Clock backed by System.currentTimeMillis, the wall-clock time in milliseconds since the Unix
 * epoch.
 */
package io.valleria.common.utils;

public final class SystemClock2 implements Clock {
    @Override // io.valleria.common.utils.Clock
    public long now() {
        return System.currentTimeMillis();
    }
}
