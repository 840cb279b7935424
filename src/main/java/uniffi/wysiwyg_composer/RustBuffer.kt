package uniffi.wysiwyg_composer

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A buffer that the composer library owns: lowered values and results cross the boundary in it.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    /** The whole allocation, for writing a value into a buffer just allocated. */
    internal fun writableByteBuffer(): ByteBuffer = data!!.getByteBuffer(0, capacity).order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: ULong): ByValue =
            rustCall { status -> UniffiLib.instance.ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size.toLong(), status) }

        internal fun free(buf: ByValue) =
            rustCall { status -> UniffiLib.instance.ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf, status) }
    }
}

/** How a call into the library ended: 0 success, 1 an error in error_buf, 2 a panic. */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == CALL_SUCCESS

    fun isError() = code == CALL_ERROR

    fun isPanic() = code == CALL_PANIC

    companion object {
        const val CALL_SUCCESS: Byte = 0
        const val CALL_ERROR: Byte = 1
        const val CALL_PANIC: Byte = 2
    }
}

class InternalException(message: String) : Exception(message)

/** The error handler of calls that declare no error: an error from them is an internal fault. */
object RustCallErrorHandler : ErrorBufferLifter {
    override fun liftError(errorBuf: RustBuffer.ByValue): Any = InternalException("Unexpected CALL_ERROR")
}

internal inline fun <U> rustCall(handler: ErrorBufferLifter = RustCallErrorHandler, call: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val result = call(status)
    UniffiHelpersKt.checkRustCall(handler, status)
    return result
}

interface UniffiForeignFutureFree : Callback {
    fun callback(handle: Long)
}

/** Runs each registered action once its object is unreachable, on java.lang.ref.Cleaner. */
class JavaCleanerRegistry : Cleaner2 {
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, action: Runnable): Cleaner2.Cleanable {
        val cleanable = cleaner.register(value, action)
        return Cleaner2.Cleanable { cleanable.clean() }
    }
}

/** The same on JNA's cleaner, for runtimes without java.lang.ref.Cleaner. */
class FallbackCleaner : Cleaner2 {
    override fun register(value: Any, action: Runnable): Cleaner2.Cleanable {
        val cleanable = com.sun.jna.internal.Cleaner.getCleaner().register(value, action)
        return Cleaner2.Cleanable { cleanable.clean() }
    }
}
