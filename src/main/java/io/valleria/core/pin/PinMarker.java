/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package io.valleria.core.pin;

public interface PinMarker {
}
