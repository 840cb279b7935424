/*
 * Serializes TextState as a fixed sequence of start, end and cursor positions followed by the text
 * field. Each field is delegated to PositionConverter or TextFieldConverter, with no tag between
 * fields.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object TextStateConverter : FfiConverter<TextState, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): TextState {
        return TextState(
            start = (PositionConverter.read(buf)),
            end = (PositionConverter.read(buf)),
            cursor = (PositionConverter.read(buf)),
            text = (TextFieldConverter.read(buf))
        )
    }

    /**
     * The total is the sum of the four field sizes, taken in the same order the fields are
     * written.
     */
    override fun allocationSize(value: TextState): ULong {
        return PositionConverter.allocationSize(value.start) +
            PositionConverter.allocationSize(value.end) +
            PositionConverter.allocationSize(value.cursor) +
            TextFieldConverter.allocationSize(value.text)
    }

    override fun write(value: TextState, buf: ByteBuffer) {
        PositionConverter.write(value.start, buf)
        PositionConverter.write(value.end, buf)
        PositionConverter.write(value.cursor, buf)
        TextFieldConverter.write(value.text, buf)
    }
}
