/*
 * Empty marker interface; BaseMarkerImpl implements it.
 */
package io.valleria.core.base;

public interface ViewMarker {
}
