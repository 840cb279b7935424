package tables

import Ud.a_2
import Ud.c_2

abstract class IntPairTable : c_2() {
    companion object Writer {
        fun addIntSlot1(builder: a_2, value: Int) {
            builder.m(1, value, 0)
        }
        fun addIntSlot0(builder: a_2, value: Int) {
            builder.m(0, value, 0)
        }
        fun createTable(
            builder: a_2,
            int0: Int,
            int1: Int): Int {
            // Slot 1 is added before slot 0. Each adder carries its own index, so this order does
            // not swap the two values.
            builder.K(2)
            IntPairTable.addIntSlot1(builder, int1)
            IntPairTable.addIntSlot0(builder, int0)
            return endTable(builder)
        }

        fun endTable(builder: a_2) = builder.r()
    }

}
