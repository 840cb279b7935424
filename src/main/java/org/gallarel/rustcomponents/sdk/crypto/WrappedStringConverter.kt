/*
 * Serializes a WrappedString as just its single string field, with FfiConverterString doing the
 * reading, sizing and writing.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

@Suppress("UNCHECKED_CAST")
object WrappedStringConverter : FfiConverterRustBuffer<WrappedString> {
    override fun read(buf: ByteBuffer): WrappedString = WrappedString(
        string = FfiConverterString.read(buf),
    )

    /**
     * The size equals that of the inner string, since no extra framing is added around it.
     */
    override fun computeSize(value: WrappedString): ULong = FfiConverterString.computeSize(value.string)
    override fun write(value: WrappedString, buf: ByteBuffer) {
        FfiConverterString.write(value.string, buf)
    }
}
