/*
 * Handles a back press, given a flag, and returns a boolean.
 */
package io.valleria.core.base;

public interface BackPressHandler {
    boolean onBackPressed(boolean z);
}
