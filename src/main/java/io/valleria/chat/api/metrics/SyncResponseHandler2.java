package io.valleria.chat.api.metrics;

import logging.Logger;

public interface SyncResponseHandler2 extends SyncMetricsReporter {
    boolean handleSyncResponse(boolean z, boolean z2);

    public static abstract class SyncResponseLogger {
        public static void logSyncResponse(SyncResponseHandler2 syncResponseHandler2, String str) {
            // Verbose line tagged with the sync duration plugin's tag and a fixed prefix.
            Logger.instance.tag(SyncDurationMetrics.getPlugin().getTag()).verbose("## syncResponseHandler() : " + str);
        }
    }
}
