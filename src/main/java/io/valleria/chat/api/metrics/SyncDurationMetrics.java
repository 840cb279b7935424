/*
 * Holds one shared MetricsPlugin of type DURATION, created when the class loads and returned by
 * getPlugin.
 */
package io.valleria.chat.api.metrics;


public abstract class SyncDurationMetrics {
    public static final MetricsPlugin plugin = new MetricsPlugin("SyncDurationMetricPlugin", MetricsPlugin.Type.DURATION);

    public static final MetricsPlugin getPlugin() {
        return plugin;
    }
}
