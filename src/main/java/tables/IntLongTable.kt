/*
 * Writes a two-slot table that holds a long in slot 0 and an offset in slot 1.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class IntLongTable : Table() {
    companion object Writer {
        fun createLongInt(builder: FlatBufferBuilder, long1: Long, int1: Int): Int {
            builder.startTable(2)
            // The 8-byte long goes in before the 4-byte offset, so less padding is needed.
            addLongSlot0(builder, long1)
            addIntSlot1(builder, int1)
            return endTable(builder)
        }

        fun addLongSlot0(builder: FlatBufferBuilder, value: Long) = builder.addLong(0, value, 0L)
        fun addIntSlot1(builder: FlatBufferBuilder, value: Int) = builder.addOffset(1, value, 0)
        fun endTable(builder: FlatBufferBuilder) = builder.endTable()
    }

}
