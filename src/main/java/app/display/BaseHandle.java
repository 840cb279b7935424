/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.display;

public abstract class BaseHandle {
}
