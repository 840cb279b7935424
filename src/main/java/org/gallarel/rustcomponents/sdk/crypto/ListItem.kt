package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/** An item of the lists that [ListConverter] carries: one 8-byte value. */
data class ListItem(
    val value: Long,
)

object ListItemConverter : FfiConverterRustBuffer<ListItem> {
    override fun read(buf: ByteBuffer): ListItem = ListItem(buf.getLong())

    override fun computeSize(value: ListItem): ULong = 8UL

    override fun write(value: ListItem, buf: ByteBuffer) {
        buf.putLong(value.value)
    }
}
