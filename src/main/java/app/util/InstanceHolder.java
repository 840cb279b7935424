/*
 * Holds one eagerly created shared instance of this class in a static field.
 */
package app.util;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
