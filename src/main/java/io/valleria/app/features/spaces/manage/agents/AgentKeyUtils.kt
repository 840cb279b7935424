/*
 * Formats agent keys for display: null or blank keys become empty and short keys pass through,
 * while longer keys are masked or cut to their ends.
 */
package io.valleria.app.features.spaces.manage.agents

fun maskAgentKey(key: String?): String {
    if (key.isNullOrBlank()) return ""
    if (key.length <= 20) return key
    val suffixStart = 12.coerceAtMost(key.length - 8)
    // A 30-char key gives start 12 and suffix min(20, 12)=12, so 12 + six asterisks + 12.
    val suffixLength = 20.coerceAtMost(key.length - suffixStart - 6)
    return key.take(suffixStart) + "******" + key.takeLast(suffixLength)
}

fun truncateAgentKey(key: String?): String {
    if (key.isNullOrBlank()) return ""
    if (key.length <= 8) return key
    return key.take(4) + "..." + key.takeLast(4)
}
