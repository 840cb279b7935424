/*
 * Encodes ComposerResult as a four-byte tag, 1 for None and 2 for Updated, where Updated nests a
 * ComposerEvent that ComposerEventConverter writes straight after the tag.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object ComposerResultConverter : FfiConverter<ComposerResult, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): ComposerResult {
        return when(buf.getInt()) {
            1 -> ComposerResult.None
            // The nested event is read from the same buffer, so its bytes must immediately follow
            // this tag.
            2 -> ComposerResult.Updated(
                ComposerEventConverter.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ComposerResult): ULong {
        return when(value) {
            is ComposerResult.None -> 4UL
            is ComposerResult.Updated -> {
                // For example, an Updated that wraps Cleared takes 4 + 4 = 8 bytes, while one that
                // wraps Text adds the string size on top.
                4UL +
                    ComposerEventConverter.allocationSize(value.event)
            }
        }
    }

    override fun write(value: ComposerResult, buf: ByteBuffer) {
        when(value) {
            is ComposerResult.None -> {
                buf.putInt(1)
                Unit
            }
            is ComposerResult.Updated -> {
                buf.putInt(2)
                ComposerEventConverter.write(value.event, buf)
                Unit
            }
        }.let { /* used as an expression so every case must be covered */ }
    }
}
