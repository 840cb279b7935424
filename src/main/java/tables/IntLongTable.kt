package tables

import Ud.a_2
import Ud.c_2

abstract class IntLongTable : c_2() {
    companion object Writer {
        /**
         * Writes slot 0 then slot 1 under the count 2, covering exactly the two slots this writer
         * defines.
         */
        fun createLongInt(builder: a_2, long1: Long, int1: Int): Int {
            builder.K(2)
            addLongSlot0(builder, long1)
            addIntSlot1(builder, int1)
            return endTable(builder)
        }

        fun addLongSlot0(builder: a_2, value: Long) = builder.j(0, value, 0L)
        fun addIntSlot1(builder: a_2, value: Int) = builder.m(1, value, 0)
        fun endTable(builder: a_2) = builder.r()
    }

}
