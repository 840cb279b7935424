/*
 * Declares a single boolean test applied to an arbitrary object value.
 */
package app.display;

public interface ObjectFilter {
    boolean test(Object value);
}
