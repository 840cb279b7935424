/*
 * Encodes ReplaceResult as tag 1 for NotFound or tag 2 for Replaced; Replaced is followed by an
 * update that ReplacementUpdateConverter serializes.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object ReplaceResultConverter : FfiConverter<ReplaceResult, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): ReplaceResult {
        return when(buf.getInt()) {
            1 -> ReplaceResult.NotFound
            // The replacement update is read straight after the tag from the same buffer position.
            2 -> ReplaceResult.Replaced(
                ReplacementUpdateConverter.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ReplaceResult): ULong {
        return when(value) {
            is ReplaceResult.NotFound -> 4UL
            is ReplaceResult.Replaced -> {
                // NotFound costs 4 bytes, and Replaced costs 4 plus whatever
                // ReplacementUpdateConverter reports for the update.
                4UL +
                    ReplacementUpdateConverter.allocationSize(value.update)
            }
        }
    }

    override fun write(value: ReplaceResult, buf: ByteBuffer) {
        when(value) {
            is ReplaceResult.NotFound -> {
                buf.putInt(1)
                Unit
            }
            is ReplaceResult.Replaced -> {
                buf.putInt(2)
                // The update must follow the tag directly, or read would decode misaligned bytes.
                ReplacementUpdateConverter.write(value.update, buf)
                Unit
            }
        }.let { /* used as an expression so every case must be covered */ }
    }
}
