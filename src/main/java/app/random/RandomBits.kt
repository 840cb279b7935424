package app.random

internal object RandomBits {
    /**
     * Keeps the [bitCount] highest bits of [value] as a non-negative number; 0 bits give 0.
     */
    fun takeUpperBits(value: Int, bitCount: Int): Int =
        (value ushr (32 - bitCount)) and (-bitCount shr 31)
}
