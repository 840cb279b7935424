package app.tls;

/**
 * Abstract class with no members, so it can only serve as a base.
 */
public abstract class PlatformFactory {
}
