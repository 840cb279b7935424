/*
 * Abstract class with no members, so it can only serve as a base.
 */
package app.tls;

public abstract class PlatformBase {
}
