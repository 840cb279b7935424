package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class IntArrayTable : Table() {
    companion object Writer {

        /**
         * For an empty array the range -1 downTo 0 is empty, so no element call runs and only the
         * startVector and endVector calls happen.
         */
        fun createIntVector(builder: FlatBufferBuilder, data: IntArray): Int {
            builder.startVector(4, data.size, 4)
            // Elements are added last to first.
            for (i in data.size - 1 downTo 0) {
                builder.addOffset(data[i])
            }
            return builder.endVector()
        }

        /**
         * Add an integer to slot 0.
         * @param value the integer to add.
         */
        fun addIntSlot0(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(0, value, 0)
        }

        /**
         * Add an integer to slot 1.
         * @param value the integer to add.
         */
        fun addIntSlot1(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(1, value, 0)
        }

        /**
         * Add an integer to slot 2.
         * @param value the integer to add.
         */
        fun addIntSlot2(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(2, value, 0)
        }

        /**
         * Add a byte to slot 3.
         * @param value the byte to add.
         */
        fun addByteSlot3(builder: FlatBufferBuilder, value: Byte) {
            builder.addByte(3, value, 1)
        }

        /**
         * Create an instance of the table and add it to the builder.
         *
         * @param builder
         * The builder to add this table to.
         * @param int0
         * Add an integer to slot 0
         * @param int1
         * Add an integer to slot 1
         * @param int2
         * Add an integer to slot 2
         * @param byte3
         * Add a byte to slot 3
         * @return The offset within the buffer of this table.
         */
        fun createTable(builder: FlatBufferBuilder,
                        int0: Int,
                        int1: Int,
                        int2: Int,
                        byte3: Byte): Int {
            // The count 4 matches slots 0 through 3, all of which are written below.
            builder.startTable(4)
            // Values go in by width: the ints first, then the byte, rather than in slot order.
            // Reordering these calls never moves a value to another slot, because each adder
            // passes its own fixed index.
            IntArrayTable.addIntSlot2(builder, int2)
            IntArrayTable.addIntSlot1(builder, int1)
            IntArrayTable.addIntSlot0(builder, int0)
            IntArrayTable.addByteSlot3(builder, byte3)
            return endTable(builder)
        }

        /**
         * Ends the table and returns its offset.
         */
        fun endTable(builder: FlatBufferBuilder) = builder.endTable()

    }

}
