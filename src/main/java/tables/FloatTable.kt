/*
 * Writes a seven-slot FlatBuffers table that mixes offsets, a plain int, a float, a byte and a
 * boolean. createTable opens the table, adds the 4-byte fields before the 1-byte ones, then closes
 * it and returns the table's offset.
 */
package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class FloatTable : Table() {
    companion object Writer {
        fun addBoolSlot1(builder: FlatBufferBuilder, value: Boolean) {
            builder.addBoolean(1, value, false)
        }

        fun addIntSlot2(builder: FlatBufferBuilder, value: Int) {
            // Unlike the other int slots, slot 2 is stored as a plain scalar through addInt rather
            // than as an offset.
            builder.addInt(2, value, 0)
        }

        fun addIntSlot0(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(0, value, 0)
        }

        fun addFloatSlot4(builder: FlatBufferBuilder, value: Float) {
            builder.addFloat(4, value, 0.0)
        }

        fun addByteSlot5(builder: FlatBufferBuilder, value: Byte) {
            // The default here is -1, so a value of -1 is skipped unless the builder forces
            // defaults, while 0 is written; in the other adders, 0 or false is the value that gets
            // skipped.
            builder.addByte(5, value, -1)
        }

        fun addIntSlot6(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(6, value, 0)
        }

        fun addIntSlot3(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(3, value, 0)
        }

        fun createIntVector(builder: FlatBufferBuilder, data: IntArray): Int {
            builder.startVector(4, data.size, 4)
            // Elements are added last to first.
            for (i in data.size - 1 downTo 0) {
                builder.addOffset(data[i])
            }
            return builder.endVector()
        }

        fun createTable(builder: FlatBufferBuilder,
                                 slot0: Int,
                                 slot1: Boolean,
                                 slot2: Int,
                                 slot3: Int,
                                 slot4: Float,
                                 slot5: Byte,
                                 slot6: Int): Int {
            builder.startTable(7)
            addIntSlot6(builder, slot6)
            addFloatSlot4(builder, slot4)
            addIntSlot3(builder, slot3)
            addIntSlot2(builder, slot2)
            // Slots 0, 3 and 6 use addOffset, so those arguments must be offsets already in this
            // builder.
            addIntSlot0(builder, slot0)
            addByteSlot5(builder, slot5)
            addBoolSlot1(builder, slot1)
            return endTable(builder)
        }

        fun endTable(builder: FlatBufferBuilder) = builder.endTable()
    }
}
