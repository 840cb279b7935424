/*
 * Helpers for a five-slot table of offsets, used in the order startTable, adders, endTable.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class IntTable : Table() {
    companion object Writer {
        /**
         * No helper here writes slot 1 or slot 4, so those slots stay absent unless something adds
         * them directly.
         */
        fun startTable(builder: FlatBufferBuilder)  = builder.startTable(5)
        fun addIntSlot0(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(0, value, 0)
        }

        fun addIntSlot2(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(2, value, 0)
        }

        fun addIntSlot3(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(3, value, 0)
        }

        fun endTable(builder: FlatBufferBuilder) = builder.endTable()
    }
}
