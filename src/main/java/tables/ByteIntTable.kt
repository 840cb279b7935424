/*
 * Helpers for a twelve-slot table, which callers build by running startTable, then the adders,
 * then endTable.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class ByteIntTable : Table() {
    companion object Writer {
        fun startTable(builder: FlatBufferBuilder) {
            builder.startTable(12)
        }

        fun addIntSlot0(builder: FlatBufferBuilder, value: Int) {
            // Slot 0 holds a struct, so value must be the offset of a struct written immediately
            // before this call.
            builder.addStruct(0, value, 0)
        }

        fun addByteSlot10(builder: FlatBufferBuilder, value: Byte) {
            builder.addByte(10, value, 0)
        }

        fun endTable(builder: FlatBufferBuilder) = builder.endTable()
    }

}
