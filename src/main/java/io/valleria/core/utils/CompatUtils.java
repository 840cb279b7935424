/*
 * Empty abstract class that declares no fields or methods.
 */
package io.valleria.core.utils;

public abstract class CompatUtils {
}
