package tables

import Ud.a_2
import Ud.c_2

abstract class ShortTable : c_2() {
    companion object Writer {
        fun addShortSlot0(builder: a_2, value: Short) {
            builder.n(0, value, 0)
        }

        fun addIntSlot1(builder: a_2, value: Int) {
            builder.m(1, value, 0)
        }

        fun createTable(builder: a_2,
                                 slot0: Short,
                                 slot1: Int): Int {
            // Two slots. The int in slot 1 is added before the short in slot 0, so the wider value
            // goes first.
            builder.K(2)
            addIntSlot1(builder, slot1)
            addShortSlot0(builder, slot0)
            return endTable(builder)
        }

        fun createIntVector(builder: a_2, data: IntArray): Int {
            // With an empty array no element call runs. The loop body is the single unbraced
            // statement below it.
            builder.L(4, data.size, 4)
            // Elements are added last to first.
            for(i in data.size - 1 downTo 0)
                builder.l(data[i])
            return builder.s()
        }

        fun endTable(builder: a_2) = builder.r()

    }

}
