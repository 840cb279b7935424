package tables

import Ud.a_2
import Ud.b_2

abstract class LongStruct : b_2() {
    companion object Writer {
        fun createStruct(builder: a_2,
                              longValue: Long,
                              intValue: Int): Int {
            // The 16 is the sum of 8 for the long, 4 for the int and the 4 passed to z.
            builder.A(8, 16)
            builder.z(4)
            builder.E(intValue)
            builder.F(longValue)
            return builder.y()
        }

    }
}
