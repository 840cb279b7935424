package tables

import Ud.a_2
import Ud.c_2

abstract class IntTable : c_2() {
    companion object Writer {
        /**
         * The count 5 spans slot indices 0 through 4, but only slots 0, 2 and 3 have adders here.
         */
        fun startTable(builder: a_2)  = builder.K(5)
        fun addIntSlot0(builder: a_2, value: Int) {
            builder.m(0, value, 0)
        }

        fun addIntSlot2(builder: a_2, value: Int) {
            builder.m(2, value, 0)
        }

        fun addIntSlot3(builder: a_2, value: Int) {
            builder.m(3, value, 0)
        }

        fun endTable(builder: a_2) = builder.r()
    }
}
