/*
 * Writes a three-slot table with an offset in slot 0 and longs in slots 1 and 2, and createTable
 * returns its offset.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class LongTable : Table() {
    companion object Writer {
        fun addLongSlot2(builder: FlatBufferBuilder, value: Long) {
            builder.addLong(2, value, 0L)
        }

        fun addLongSlot1(builder: FlatBufferBuilder, value: Long) {
            builder.addLong(1, value, 0L)
        }

        fun addIntSlot0(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(0, value, 0)
        }

        fun createTable(builder: FlatBufferBuilder,
                                 slot0: Int,
                                 slot1: Long,
                                 slot2: Long): Int {
            builder.startTable(3)
            // Both 8-byte longs go in before the 4-byte offset, which keeps alignment padding
            // down; a long equal to 0 is not written at all.
            addLongSlot2(builder, slot2)
            addLongSlot1(builder, slot1)
            addIntSlot0(builder, slot0)
            return endTable(builder)
        }

        fun endTable(builder: FlatBufferBuilder) = builder.endTable()

    }
}
