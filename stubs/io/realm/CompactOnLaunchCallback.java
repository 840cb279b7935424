/*
 * Stand-in for io.realm.CompactOnLaunchCallback (realm-android-library).
 */
package io.realm;

public interface CompactOnLaunchCallback {
}
