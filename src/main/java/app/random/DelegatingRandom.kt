/*
 * Adapts a java.util.Random, supplied by subclasses through delegate, to the kotlin.random.Random
 * API by forwarding each generator call to it.
 */
package app.random

import kotlin.random.Random

/** A Random that delegates all calls to the wrapped Random implementation. */
public abstract class DelegatingRandom : Random() {
  /**
   * Read again on every call, so a subclass may hand back a different instance each time, as
   * PerThreadRandom does.
   */
  public abstract val delegate: java.util.Random

  /**
   * Draws a full nextInt from the delegate and lets RandomBits.takeUpperBits reduce it to bitCount
   * bits.
   */
  override fun nextBits(bitCount: Int): Int =
    RandomBits.takeUpperBits(delegate.nextInt(), bitCount)

  override fun nextInt(): Int =
    delegate.nextInt()

  override fun nextInt(until: Int): Int =
    delegate.nextInt(until)

  override fun nextBoolean(): Boolean =
    delegate.nextBoolean()

  /**
   * Fills the caller's array in place and returns that same array.
   */
  override fun nextBytes(array: ByteArray): ByteArray =
    array.also { delegate.nextBytes(it) }

  override fun nextDouble(): Double =
    delegate.nextDouble()

  override fun nextFloat(): Float =
    delegate.nextFloat()

  override fun nextLong(): Long =
    delegate.nextLong()
}
