package tables

import Ud.a_2
import Ud.c_2

abstract class ByteIntArrayTable : c_2() {
    companion object Writer {
        /**
         * For an empty array the descending range is empty, so no element is written and only L
         * and s run.
         */
        fun createIntVector(builder: a_2, data: IntArray) : Int {
            builder.L(4, data.size, 4)
            // Elements are added last to first.
            for (i in data.size - 1 downTo 0) {
                builder.l(data[i])
            }
            return builder.s()
        }
        fun addByteSlot1(builder: a_2, value: Byte) = builder.e(1, value, 0)
        fun addIntSlot0(builder: a_2, value: Int) = builder.m(0, value, 0)
        fun addIntSlot5(builder: a_2, value: Int) = builder.m(5, value, 0)
        fun addIntSlot4(builder: a_2, value: Int) = builder.m(4, value, 0)
        fun addIntSlot3(builder: a_2, value: Int) = builder.m(3, value, 0)
        fun addIntSlot6(builder: a_2, value: Int) = builder.m(6, value, 0)
        fun addIntSlot2(builder: a_2, value: Int) = builder.m(2, value, 0)
        fun createTable(
            builder: a_2,
            int0: Int,
            byte1: Byte,
            int2: Int,
            int3: Int,
            int4: Int,
            int5: Int,
            int6: Int
        ) : Int {
            // Seven slots, 0 through 6. The ints go in from slot 6 down, skipping slot 1, and the
            // byte in slot 1 goes last.
            builder.K(7)
            addIntSlot6(builder, int6)
            addIntSlot5(builder, int5)
            addIntSlot4(builder, int4)
            addIntSlot3(builder, int3)
            addIntSlot2(builder, int2)
            addIntSlot0(builder, int0)
            addByteSlot1(builder, byte1)
            return endTable(builder)
        }
        fun endTable(builder: a_2) = builder.r()
    }
}
