package app.types;

/**
 * A type that a handler is asked about.
 */
public interface TypeInfo {
}
