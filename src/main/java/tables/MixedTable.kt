package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

abstract class MixedTable : Table() {
    companion object Writer {
        /**
         * Add a integer to slot 1.
         * @param value the integer to add.
         */
        fun addIntSlot1(builder: FlatBufferBuilder, value: Int) {
            // Each adder's third argument is the zero value of its type: 0, 0L or false.
            builder.addOffset(1, value, 0)
        }

        /**
         * Add a long to slot 5.
         * @param value the long to add.
         */
        fun addLongSlot5(builder: FlatBufferBuilder, value: Long) {
            builder.addLong(5, value, 0L)
        }
        /**
         * Add a byte to slot 9.
         * @param value the byte to add.
         */
        fun addByteSlot9(builder: FlatBufferBuilder, value: Byte) {
            builder.addByte(9, value, 0)
        }

        /**
         * Add a integer to slot 4.
         * @param value the integer to add.
         */
        fun addIntSlot4(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(4, value, 0)
        }

        /**
         * Add a bool to slot 11.
         * @param value the bool to add.
         */
        fun addBoolSlot11(builder: FlatBufferBuilder, value: Boolean) {
            builder.addBoolean(11, value, false)
        }

        /**
         * Add a long to slot 10.
         * @param value the long to add.
         */
        fun addLongSlot10(builder: FlatBufferBuilder, value: Long) {
            builder.addLong(10, value, 0L)
        }
        /**
         * Add a int to slot 7.
         * @param value the int to add.
         */
        fun addIntSlot7(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(7, value, 0)
        }

        /**
         * Add a int to slot 3.
         * @param value the int to add.
         */
        fun addIntSlot3(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(3, value, 0)
        }

        /**
         * Add a int to slot 8.
         * @param value the int to add.
         */
        fun addIntSlot8(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(8, value, 0)
        }

        /**
         * Add a long to slot 6.
         * @param value the long to add.
         */
        fun addLongSlot6(builder: FlatBufferBuilder, value: Long) {
            builder.addLong(6, value, 0L)
        }
        /**
         * Add a int to slot 2.
         * @param value the int to add.
         */
        fun addIntSlot2(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(2, value, 0)
        }
        /**
         * Add a int to slot 12.
         * @param value the int to add.
         */
        fun addIntSlot12(builder: FlatBufferBuilder, value: Int) {
            builder.addOffset(12, value, 0)
        }
        /**
         * Add a byte to slot 0.
         * @param value the byte to add.
         */
        fun addByteSlot0(builder: FlatBufferBuilder, value: Byte) {
            builder.addByte(0, value, 0)
        }
        /**
         * The parameters follow slot order 0 to 12, one per slot, while the body adds them grouped
         * by width.
         */
        fun createTable(builder: FlatBufferBuilder,
                        byte0: Byte,
                        int1: Int,
                        int2: Int,
                        int3: Int,
                        int4: Int,
                        long5: Long,
                        long6: Long,
                        int7: Int,
                        int8: Int,
                        byte9: Byte,
                        long10: Long,
                        bool11: Boolean,
                        int12: Int): Int {
            // The count 13 covers slot indices 0 through 12, and every one of them is written
            // below.
            builder.startTable(13)
            // Longs go first (slots 10, 6, 5), then ints (12, 8, 7, 4, 3, 2, 1), then the bool and
            // bytes (11, 9, 0). Slots descend within each group. Moving a call changes only the
            // write order, never the slot, since each adder fixes its index.
            addLongSlot10(builder, long10)
            addLongSlot6(builder, long6)
            addLongSlot5(builder, long5)
            addIntSlot12(builder, int12)
            addIntSlot8(builder, int8)
            addIntSlot7(builder, int7)
            addIntSlot4(builder, int4)
            addIntSlot3(builder, int3)
            addIntSlot2(builder, int2)
            addIntSlot1(builder, int1)
            addBoolSlot11(builder, bool11)
            addByteSlot9(builder, byte9)
            addByteSlot0(builder, byte0)
            return endTable(builder)
        }

        fun endTable(builder: FlatBufferBuilder) = builder.endTable()
    }
}
