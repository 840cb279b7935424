package io.valleria.chat.api.metrics

/**
 * A named measure of the SDK (the duration of a sync...); its [tag] labels the log lines that
 * report it.
 */
class MetricsPlugin(val tag: String, val type: Type) {
    enum class Type {
        DURATION
    }
}
