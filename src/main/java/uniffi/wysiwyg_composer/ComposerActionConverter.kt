/*
 * Encodes each ComposerAction as a four-byte integer equal to its ordinal plus one, and decodes it
 * the same way.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object ComposerActionConverter : FfiConverter<ComposerAction, RustBuffer.ByValue> {
    override fun read(buf: ByteBuffer): ComposerAction {
        return try {
            // A stored value of 0 gives index -1, and a value above the constant count overruns
            // the array; both throw and are rethrown as RuntimeException.
            ComposerAction.values()[buf.getInt()-1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ComposerAction): ULong = 4UL

    override fun write(value: ComposerAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
