/*
 * Passes ComposerHandle objects across the boundary as JNA pointers, and stores them in buffers as
 * an eight-byte address; read wraps the address via lift and write unwraps it via lower.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object ComposerHandleConverter : BufferConverter<ComposerHandle> {
    override fun lift(value: Pointer): ComposerHandle {
        return ComposerHandle(value)
    }

    override fun lower(value: ComposerHandle): Pointer {
        return value.pointer()
    }

    override fun read(buf: ByteBuffer): ComposerHandle {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: ComposerHandle): ULong {
        // The size is fixed because the address is always written as one long.
        return 8UL
    }

    override fun write(value: ComposerHandle, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
