package tables

import Ud.a_2
import Ud.c_2

abstract class LongTable : c_2() {
    companion object Writer {
        fun addLongSlot2(builder: a_2, value: Long) {
            builder.j(2, value, 0L)
        }

        fun addLongSlot1(builder: a_2, value: Long) {
            builder.j(1, value, 0L)
        }

        fun addIntSlot0(builder: a_2, value: Int) {
            builder.m(0, value, 0)
        }

        fun createTable(builder: a_2,
                                 slot0: Int,
                                 slot1: Long,
                                 slot2: Long): Int {
            // Three slots. The longs in slots 2 and 1 are added before the int in slot 0, so the
            // calls run by width rather than by slot.
            builder.K(3)
            addLongSlot2(builder, slot2)
            addLongSlot1(builder, slot1)
            addIntSlot0(builder, slot0)
            return endTable(builder)
        }

        fun endTable(builder: a_2) = builder.r()

    }
}
