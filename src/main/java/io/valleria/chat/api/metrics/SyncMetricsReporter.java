/*
 * Adds flush and a two-string recordDuration to the sync callbacks.
 */
package io.valleria.chat.api.metrics;

public interface SyncMetricsReporter extends SyncMetricsObserver {
    void flush();

    void recordDuration(String str, String str2);
}
