package io.valleria.common.utils

import timber.log.Timber

/**
 * Log how long a specific block of code takes to run
 */
suspend inline fun <T> logDuration(
    msg: String, tag: LogTag, clock: Clock, crossinline block: suspend () -> T?
): T? {
    Timber.tag(tag.value).d("$msg -- BEGIN")
    val start = clock.now()
    // An exception from block propagates, so END is never logged.
    val result = runSection(msg) { block() }
    // This is the difference of clock.now() values, logged as ms.
    val duration = clock.now() - start
    Timber.tag(tag.value).d("$msg -- END duration: $duration ms")
    return result
}

// Runs [block] under the given section name; the name itself is not used.
suspend fun <T> runSection(name: String, block: suspend () -> T): T {
    return block()
}

/**
 * Example: seven items with maxPrint 5 gives "7 item(s), first 5 items: [a, b, c, d, e]".
 */
fun Collection<*>.describeCollection(maxPrint: Int = 5): String {
    return buildString {
        append("${this@describeCollection.size} item(s)")
        // Here size is the collection's size, because StringBuilder has no size.
        if (size > maxPrint)
            append(", first $maxPrint items")
        append(": ")
        append(this@describeCollection.take(maxPrint))
    }
}
