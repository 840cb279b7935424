/*
 * Callbacks for the start, the finish and an error of a sync.
 */
package io.valleria.chat.api.metrics;

public interface SyncMetricsObserver {
    void onError(Throwable th);

    void onSyncFinished();

    void onSyncStarted();
}
