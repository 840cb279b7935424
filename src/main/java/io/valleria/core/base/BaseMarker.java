/*
 * Empty marker interface that declares no methods.
 */
package io.valleria.core.base;

public interface BaseMarker {
}
