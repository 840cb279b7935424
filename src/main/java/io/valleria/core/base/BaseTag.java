/*
 * Empty interface; implementing it adds no methods.
 */
package io.valleria.core.base;

public interface BaseTag {
}
