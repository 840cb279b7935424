/*
 * Supplies a single float scale value through getScale.
 */
package io.valleria.core.utils;

public interface ScaleProvider {
    public float getScale();
}
