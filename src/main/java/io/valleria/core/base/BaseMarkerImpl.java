/*
 * Abstract class with no members that implements the empty ViewMarker interface.
 */
package io.valleria.core.base;

public abstract class BaseMarkerImpl implements ViewMarker {
}
