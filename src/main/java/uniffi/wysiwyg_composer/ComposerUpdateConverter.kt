/*
 * Maps ComposerUpdate variants to four-byte tags 1 through 5 in a ByteBuffer and appends a string
 * only for Text. MenuUpdateConverter relies on this for the first field of a MenuUpdate, so the
 * tag numbers here must match the other side of the boundary exactly.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object ComposerUpdateConverter : FfiConverter<ComposerUpdate, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): ComposerUpdate {
        // Any other tag throws RuntimeException rather than falling back to a default variant.
        return when(buf.getInt()) {
            1 -> ComposerUpdate.ReplaceText
            2 -> ComposerUpdate.UpdateSelection
            3 -> ComposerUpdate.KeepSelection
            4 -> ComposerUpdate.Text(
                RustBufferStringConverter.read(buf)
            )
            5 -> ComposerUpdate.Empty
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ComposerUpdate): ULong {
        return when(value) {
            is ComposerUpdate.ReplaceText -> 4UL
            is ComposerUpdate.UpdateSelection -> 4UL
            is ComposerUpdate.KeepSelection -> 4UL
            is ComposerUpdate.Text -> {
                // Text is the only variable-size case: 4 tag bytes plus the string's own encoded
                // size.
                4UL +
                    RustBufferStringConverter.allocationSize(value.text)
            }
            is ComposerUpdate.Empty -> 4UL
        }
    }

    override fun write(value: ComposerUpdate, buf: ByteBuffer) {
        when(value) {
            is ComposerUpdate.ReplaceText -> {
                buf.putInt(1)
                Unit
            }
            is ComposerUpdate.UpdateSelection -> {
                buf.putInt(2)
                Unit
            }
            is ComposerUpdate.KeepSelection -> {
                buf.putInt(3)
                Unit
            }
            is ComposerUpdate.Text -> {
                // The tag must come before the string, mirroring the order that read consumes
                // them.
                buf.putInt(4)
                RustBufferStringConverter.write(value.text, buf)
                Unit
            }
            is ComposerUpdate.Empty -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* used as an expression so every case must be covered */ }
    }
}
