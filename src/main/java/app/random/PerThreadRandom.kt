/*
 * Gives each thread its own lazily created java.util.Random, so DelegatingRandom calls from
 * different threads never share one generator.
 */
package app.random

import java.util.Random

internal class PerThreadRandom : DelegatingRandom() {
    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    private val randoms = RandomThreadLocal()

    override val delegate: Random
        get() = randoms.get()
}
