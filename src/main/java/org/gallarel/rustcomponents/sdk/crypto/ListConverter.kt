/*
 * Serializes a list of ListItem as a 4-byte count followed by each item in order, with
 * ListItemConverter handling every element.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object ListConverter : FfiConverterRustBuffer<List<ListItem>> {
    override fun read(buf: ByteBuffer): List<ListItem> {
        val len = buf.int
        return List<ListItem>(len) {
            ListItemConverter.read(buf)
        }
    }

    override fun computeSize(value: List<ListItem>): ULong {
        // The 4 bytes hold the Int count written by putInt, so two items of 10 bytes each come to
        // 24.
        val sizeForLength = 4UL
        val sizeForItems = value.map { ListItemConverter.computeSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ListItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            ListItemConverter.write(it, buf)
        }
    }
}
