package app.display;

/**
 * Marker interface for objects.
 */
public interface Marker {}
