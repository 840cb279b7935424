/*
 * Converts MentionDetector objects to and from JNA pointers, and stores each one in buffers as an
 * eight-byte native address.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object ViewHandleConverter : BufferConverter<MentionDetector> {
    override fun lift(value: Pointer): MentionDetector {
        return MentionDetector(value)
    }

    override fun lower(value: MentionDetector): Pointer {
        return value.pointer()
    }

    override fun read(buf: ByteBuffer): MentionDetector {
        // The eight-byte address is read as a long and wrapped back into a MentionDetector through
        // lift.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: MentionDetector): ULong {
        return 8UL
    }

    override fun write(value: MentionDetector, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
