/*
 * Writes a two-slot table that holds a short and an offset, plus a vector of ints written as
 * offsets.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class ShortTable : Table() {
    companion object Writer {
        fun addShortSlot0(builder: FlatBufferBuilder, value: Short) {
            builder.addShort(0, value, 0)
        }

        fun addIntSlot1(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(1, value, 0)
        }

        fun createTable(builder: FlatBufferBuilder,
                                 slot0: Short,
                                 slot1: Int): Int {
            builder.startTable(2)
            // The 4-byte offset goes in before the 2-byte short, which avoids padding between
            // them.
            addIntSlot1(builder, slot1)
            addShortSlot0(builder, slot0)
            return endTable(builder)
        }

        fun createIntVector(builder: FlatBufferBuilder, data: IntArray): Int {
            builder.startVector(4, data.size, 4)
            // Elements are added last to first.
            for(i in data.size - 1 downTo 0)
                // The builder grows toward the front, so reverse order leaves data[0] first; each
                // element is 4 bytes with 4-byte alignment.
                builder.addOffset(data[i])
            return builder.endVector()
        }

        fun endTable(builder: FlatBufferBuilder) = builder.endTable()

    }

}
