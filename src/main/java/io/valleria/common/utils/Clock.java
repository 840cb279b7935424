/*
 * A time source that returns the current time as a long.
 */
package io.valleria.common.utils;

public interface Clock {
    long now();
}
