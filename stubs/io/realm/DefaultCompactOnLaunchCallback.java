/*
 * Stand-in for io.realm.DefaultCompactOnLaunchCallback (realm-android-library): compacts a file
 * past 50 MB that is less than half used. The in-memory stand-in has nothing to compact, so it
 * keeps the callback only as part of the configuration.
 */
package io.realm;

public class DefaultCompactOnLaunchCallback implements CompactOnLaunchCallback {
    private static final long THRESHOLD_BYTES = 50L * 1024 * 1024;

    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        return totalBytes > THRESHOLD_BYTES && usedBytes * 2 < totalBytes;
    }
}
