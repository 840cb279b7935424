package tables

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Struct

abstract class LongStruct : Struct() {
    companion object Writer {
        fun createStruct(builder: FlatBufferBuilder,
                              longValue: Long,
                              intValue: Int): Int {
            // The 16 is the sum of 8 for the long, 4 for the int and the 4 passed to pad.
            builder.prep(8, 16)
            builder.pad(4)
            builder.putInt(intValue)
            builder.putLong(longValue)
            return builder.offset()
        }

    }
}
