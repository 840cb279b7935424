/*
 * Abstract type with no members, so it adds no state or behaviour.
 */
package io.valleria.app.core.utils;

public abstract class AppUtils {
}
