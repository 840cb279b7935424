/*
 * Time source that returns the current time as a long.
 */
package io.valleria.lib.core.utils.timer;

public interface Clock {
    public long now();
}
