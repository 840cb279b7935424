/*
 * Writes a two-slot table whose slots both hold offsets, which must already be in the same builder
 * before createTable starts the table.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class IntPairTable : Table() {
    companion object Writer {
        fun addIntSlot1(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(1, value, 0)
        }
        fun addIntSlot0(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(0, value, 0)
        }
        fun createTable(
            builder: FlatBufferBuilder,
            int0: Int,
            int1: Int): Int {
            builder.startTable(2)
            // Call order does not matter to readers, because the slot number decides where each
            // field is found.
            IntPairTable.addIntSlot1(builder, int1)
            IntPairTable.addIntSlot0(builder, int0)
            return endTable(builder)
        }

        fun endTable(builder: FlatBufferBuilder) = builder.endTable()
    }

}
