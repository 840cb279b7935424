/*
 * Serializes ComposerEvent variants to a ByteBuffer as a four-byte tag from 1 to 4, with only the
 * Text variant followed by its string. read, allocationSize and write must agree on tags and field
 * order so that both sides decode the same bytes.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object ComposerEventConverter : FfiConverter<ComposerEvent, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): ComposerEvent {
        // Tags outside 1 to 4, including 0, throw, and the buffer position has already moved past
        // the tag.
        return when(buf.getInt()) {
            1 -> ComposerEvent.Empty
            2 -> ComposerEvent.Cleared
            3 -> ComposerEvent.Text(
                RustBufferStringConverter.read(buf)
            )
            4 -> ComposerEvent.Ignored
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ComposerEvent): ULong {
        return when(value) {
            is ComposerEvent.Empty -> 4UL
            is ComposerEvent.Cleared -> 4UL
            is ComposerEvent.Text -> {
                // Text is the only variable-size case: 4 bytes for the tag plus whatever
                // RustBufferStringConverter reports for the string.
                4UL +
                    RustBufferStringConverter.allocationSize(value.text)
            }
            is ComposerEvent.Ignored -> 4UL
        }
    }

    override fun write(value: ComposerEvent, buf: ByteBuffer) {
        when(value) {
            is ComposerEvent.Empty -> {
                buf.putInt(1)
                Unit
            }
            is ComposerEvent.Cleared -> {
                buf.putInt(2)
                Unit
            }
            is ComposerEvent.Text -> {
                buf.putInt(3)
                RustBufferStringConverter.write(value.text, buf)
                Unit
            }
            is ComposerEvent.Ignored -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* used as an expression so every case must be covered */ }
    }
}
