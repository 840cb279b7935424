package app.types;

/**
 * What a handler builds for a type it applies to.
 */
public interface Adapter {
}
