package app.libversion;

/**
 * Describes the libraries in use as one line of name/version pairs.
 */
public interface VersionInfoSource {

    String describe();
}
