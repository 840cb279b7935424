/*
 * Moves DomHandle objects across the boundary as JNA pointers, stored in buffers as an eight-byte
 * native address that read wraps again through lift.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object DomHandleConverter : BufferConverter<DomHandle> {
    override fun lift(value: Pointer): DomHandle {
        return DomHandle(value)
    }

    override fun lower(value: DomHandle): Pointer {
        return value.pointer()
    }

    override fun read(buf: ByteBuffer): DomHandle {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: DomHandle): ULong {
        return 8UL
    }

    override fun write(value: DomHandle, buf: ByteBuffer) {
        // Pointer.nativeValue extracts the address as a long so that putLong can write it.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
