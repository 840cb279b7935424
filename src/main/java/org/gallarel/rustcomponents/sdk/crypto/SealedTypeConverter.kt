package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Wire format is a 4-byte variant tag, numbered 1 to 7 in this order, followed by that variant's
 * fields in order.
 */
object SealedTypeConverter : FfiConverterRustBuffer<SealedVariant> {
    override fun read(buf: ByteBuffer): SealedVariant {
        // A tag of 0 or above 7 throws, so these numbers must stay in step with those used in
        // write.
        return when(buf.getInt()) {
            1 -> SealedVariant.Empty
            2 -> SealedVariant.Connecting
            3 -> SealedVariant.Connected
            // Fields are read in the order write emits them: field first, then optional.
            4 -> SealedVariant.Pending(
                FieldConverter.read(buf),
                OptionalFieldConverter.read(buf),
            )
            5 -> SealedVariant.Closed
            6 -> SealedVariant.Failed
            7 -> SealedVariant.Items(
                ListConverter.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write produces. Fieldless variants take only the 4-byte tag, and
     * Pending takes 4 plus both field sizes.
     */
    override fun computeSize(value: SealedVariant) =
        when(value) {
        is SealedVariant.Empty -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SealedVariant.Connecting -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SealedVariant.Connected -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SealedVariant.Pending -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FieldConverter.computeSize(value.field)
                + OptionalFieldConverter.computeSize(value.optional)
            )
        }
        is SealedVariant.Closed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SealedVariant.Failed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SealedVariant.Items -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + ListConverter.computeSize(value.items)
            )
        }
    }

    /**
     * putInt uses the buffer's byte order, big-endian unless changed. It throws
     * BufferOverflowException if fewer than 4 bytes remain.
     */
    override fun write(value: SealedVariant, buf: ByteBuffer) {
        when(value) {
            is SealedVariant.Empty -> {
                buf.putInt(1)
                Unit
            }
            is SealedVariant.Connecting -> {
                buf.putInt(2)
                Unit
            }
            is SealedVariant.Connected -> {
                buf.putInt(3)
                Unit
            }
            is SealedVariant.Pending -> {
                buf.putInt(4)
                FieldConverter.write(value.field, buf)
                OptionalFieldConverter.write(value.optional, buf)
                Unit
            }
            is SealedVariant.Closed -> {
                buf.putInt(5)
                Unit
            }
            is SealedVariant.Failed -> {
                buf.putInt(6)
                Unit
            }
            is SealedVariant.Items -> {
                buf.putInt(7)
                ListConverter.write(value.items, buf)
                Unit
            }
        }
    }
}
