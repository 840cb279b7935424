package tables

import Ud.a_2
import Ud.c_2

abstract class ByteIntTable : c_2() {
    companion object Writer {
        fun startTable(builder: a_2) {
            // The count 12 spans slot indices 0 through 11, which reaches slot 10 below.
            builder.K(12)
        }

        fun addIntSlot0(builder: a_2, value: Int) {
            builder.p(0, value, 0)
        }

        fun addByteSlot10(builder: a_2, value: Byte) {
            builder.e(10, value, 0)
        }

        fun endTable(builder: a_2) = builder.r()
    }

}
