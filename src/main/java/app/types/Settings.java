package app.types;

/**
 * The settings an adapter is built with.
 */
public interface Settings {
}
