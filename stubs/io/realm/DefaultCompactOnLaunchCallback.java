/*
 * Stand-in for io.realm.DefaultCompactOnLaunchCallback (realm-android-library). The in-memory
 * stand-in has nothing to compact, so the callback is kept only as part of the configuration.
 */
package io.realm;

public class DefaultCompactOnLaunchCallback implements CompactOnLaunchCallback {
}
