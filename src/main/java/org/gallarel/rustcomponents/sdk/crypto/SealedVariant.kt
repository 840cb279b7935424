package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * The state that a [SasListener] is told of, in the order of [SealedTypeConverter]'s tags:
 * [Pending] carries the numbers to compare (and, where the other side offers them, a second set),
 * [Items] a list of [ListItem]s.
 */
sealed class SealedVariant {
    object Empty : SealedVariant()

    object Connecting : SealedVariant()

    object Connected : SealedVariant()

    data class Pending(val field: List<Int>, val optional: List<Int>?) : SealedVariant()

    object Closed : SealedVariant()

    object Failed : SealedVariant()

    data class Items(val items: List<ListItem>) : SealedVariant()
}

/** A list of 4-byte numbers: its count, then the numbers. */
object FieldConverter : FfiConverterRustBuffer<List<Int>> {
    override fun read(buf: ByteBuffer): List<Int> = List(buf.getInt()) { buf.getInt() }

    override fun computeSize(value: List<Int>): ULong = 4UL + 4UL * value.size.toULong()

    override fun write(value: List<Int>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { buf.putInt(it) }
    }
}

/** An optional [FieldConverter] list: a byte that says whether it is there, then the list. */
object OptionalFieldConverter : FfiConverterRustBuffer<List<Int>?> {
    override fun read(buf: ByteBuffer): List<Int>? = if (buf.get().toInt() == 0) null else FieldConverter.read(buf)

    override fun computeSize(value: List<Int>?): ULong = 1UL + (value?.let { FieldConverter.computeSize(it) } ?: 0UL)

    override fun write(value: List<Int>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FieldConverter.write(value, buf)
        }
    }
}
