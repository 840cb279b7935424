/*
 * Writes a seven-slot FlatBuffers table and an int vector into a FlatBufferBuilder. createTable
 * opens the table, fills slots 0 to 6 and closes it, returning the table's offset. The int slots
 * use addOffset, so each value must be an offset already written to this builder, such as one from
 * createIntVector, and it must be made before the table is started.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class ByteIntArrayTable : Table() {
    companion object Writer {
        /**
         * For an empty array the descending range is empty, so no element is written and only startVector
         * and endVector run.
         */
        fun createIntVector(builder: FlatBufferBuilder, data: IntArray) : Int {
            builder.startVector(4, data.size, 4)
            // Elements are added last to first.
            for (i in data.size - 1 downTo 0) {
                // The builder fills its buffer from the end toward the front, so adding the last
                // element first leaves data[0] at the vector's first index.
                builder.addOffset(data[i])
            }
            return builder.endVector()
        }
        fun addByteSlot1(builder: FlatBufferBuilder, value: Byte) = builder.addByte(1, value, 0)
        fun addIntSlot0(builder: FlatBufferBuilder, value: Int) = builder.addOffset(0, value, 0)
        fun addIntSlot5(builder: FlatBufferBuilder, value: Int) = builder.addOffset(5, value, 0)
        fun addIntSlot4(builder: FlatBufferBuilder, value: Int) = builder.addOffset(4, value, 0)
        fun addIntSlot3(builder: FlatBufferBuilder, value: Int) = builder.addOffset(3, value, 0)
        fun addIntSlot6(builder: FlatBufferBuilder, value: Int) = builder.addOffset(6, value, 0)
        fun addIntSlot2(builder: FlatBufferBuilder, value: Int) = builder.addOffset(2, value, 0)
        fun createTable(
            builder: FlatBufferBuilder,
            int0: Int,
            byte1: Byte,
            int2: Int,
            int3: Int,
            int4: Int,
            int5: Int,
            int6: Int
        ) : Int {
            builder.startTable(7)
            addIntSlot6(builder, int6)
            addIntSlot5(builder, int5)
            addIntSlot4(builder, int4)
            addIntSlot3(builder, int3)
            addIntSlot2(builder, int2)
            addIntSlot0(builder, int0)
            // The 1-byte field goes in after all the 4-byte fields, so the ints need no padding
            // between them.
            addByteSlot1(builder, byte1)
            return endTable(builder)
        }
        fun endTable(builder: FlatBufferBuilder) = builder.endTable()
    }
}
