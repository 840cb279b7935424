package app.types;

/**
 * Where a type is being handled.
 */
public interface Context {
}
