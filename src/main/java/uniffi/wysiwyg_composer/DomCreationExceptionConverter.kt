/*
 * Serializes the two DomCreationException kinds as a bare four-byte tag, 1 for HTML parse errors
 * and 2 for Markdown parse errors, with no message or other payload.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object DomCreationExceptionConverter : FfiConverter<DomCreationException, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): DomCreationException {
        return when (buf.getInt()) {
            // Each read builds a fresh exception instance, so only the kind carried by the tag
            // comes across.
            1 -> DomCreationException.HtmlParseException()
            2 -> DomCreationException.MarkdownParseException()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant needs exactly 4 bytes because only the tag is written.
     */
    override fun allocationSize(value: DomCreationException): ULong {
        return when(value) {
            is DomCreationException.HtmlParseException -> 4UL
            is DomCreationException.MarkdownParseException -> 4UL
        }
    }

    override fun write(value: DomCreationException, buf: ByteBuffer) {
        when(value) {
            is DomCreationException.HtmlParseException -> {
                buf.putInt(1)
                Unit
            }
            is DomCreationException.MarkdownParseException -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* used as an expression so every case must be covered */ }
    }
}
