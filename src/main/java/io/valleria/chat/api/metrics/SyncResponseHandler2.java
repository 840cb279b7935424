/*
 * Adds a boolean sync-response check, taking two flags, to the metrics reporter, plus a helper
 * that logs a message through Timber at verbose level under the duration plugin's tag.
 */
package io.valleria.chat.api.metrics;

import timber.log.Timber;

public interface SyncResponseHandler2 extends SyncMetricsReporter {
    boolean handleSyncResponse(boolean z, boolean z2);

    public static abstract class SyncResponseLogger {
        public static void logSyncResponse(SyncResponseHandler2 syncResponseHandler2, String str) {
            Timber.tag(SyncDurationMetrics.getPlugin().getTag()).v("## syncResponseHandler() : " + str);
        }
    }
}
