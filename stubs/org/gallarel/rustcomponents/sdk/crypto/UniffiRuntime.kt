/*
 * Stand-in for the runtime part of the Rust crypto bindings (uniffi over JNA), which is served
 * only together with the native library that has no build for this JVM: the buffer, the
 * converters, the call status check and the error and value types that the bindings in
 * src/main/java use. The native functions themselves stand in UniffiLib.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A byte buffer handed between the bindings and the library. */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /** Keeps the memory that [data] points at alive as long as the buffer. */
    internal var memory: Memory? = null

    class ByValue : RustBuffer(), Structure.ByValue

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        fun alloc(size: ULong): ByValue = ByValue().apply {
            val mem = Memory(maxOf(size.toLong(), 1L))
            memory = mem
            data = mem
            capacity = size.toLong()
            len = size.toLong()
        }

        fun of(bytes: ByteArray): ByValue = alloc(bytes.size.toULong()).apply { data!!.write(0, bytes, 0, bytes.size) }

        /** The memory goes with the buffer object; nothing is held elsewhere. */
        fun free(buf: ByValue) {
            buf.memory = null
            buf.data = null
            buf.len = 0
            buf.capacity = 0
        }
    }
}

interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong = computeSize(value)
    fun computeSize(value: KotlinType): ULong = allocationSize(value)
    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val bbuf = rbuf.asByteBuffer()!!
        write(value, bbuf)
        rbuf.len = bbuf.position().toLong()
        return rbuf
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = value.data?.getByteArray(0, value.len.toInt()) ?: ByteArray(0)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    override fun lower(value: String): RustBuffer.ByValue = RustBuffer.of(value.toByteArray(Charsets.UTF_8))

    override fun allocationSize(value: String): ULong = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value
    override fun read(buf: ByteBuffer): Int = buf.getInt()
    override fun lower(value: Int): Int = value
    override fun allocationSize(value: Int): ULong = 4UL
    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> = List(buf.getInt()) { FfiConverterString.read(buf) }
    override fun allocationSize(value: List<String>): ULong = 4UL + value.sumOf { FfiConverterString.allocationSize(it) }
    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}

/** Turns the error buffer of a failed call into the exception of the call. */
interface CallErrorHandler {
    fun handle(errorBuf: RustBuffer.ByValue): Exception
}

fun checkCallStatus(errorHandler: CallErrorHandler, status: UniffiRustCallStatus) {
    if (status.isSuccess) {
        return
    } else if (status.isError) {
        throw errorHandler.handle(status.error_buf)
    } else if (status.isPanic) {
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: $status.code")
    }
}

class InternalException(message: String) : Exception(message)

/** Marks the constructor that takes a handle the library already made. */
object NoopHandle

/** A failure with one message; the library writes it as a string in the error buffer. */
open class MessageErrorHandler(private val make: (String) -> Exception) : CallErrorHandler {
    override fun handle(errorBuf: RustBuffer.ByValue): Exception = make(FfiConverterString.lift(errorBuf))
}

/** A recovery key that could not be read from its text. */
class DecodeException(message: String) : Exception(message) {
    companion object ErrorHandler : MessageErrorHandler(::DecodeException)
}

/** A backed-up key that the recovery key could not decrypt. */
class PkDecryptionException(message: String) : Exception(message) {
    companion object ErrorHandler : MessageErrorHandler(::PkDecryptionException)
}

/** The public half of a backup recovery key, with the passphrase parameters it came from. */
data class MegolmPublicKey(
        val publicKey: String,
        val passphraseSalt: String?,
        val passphraseRounds: Int?,
        val backupAlgorithm: String
)

object FfiConverterTypeMegolmPublicKey : FfiConverterRustBuffer<MegolmPublicKey> {
    override fun read(buf: ByteBuffer): MegolmPublicKey {
        val key = FfiConverterString.read(buf)
        val salt = if (buf.get() == 0.toByte()) null else FfiConverterString.read(buf)
        val rounds = if (buf.get() == 0.toByte()) null else buf.getInt()
        return MegolmPublicKey(key, salt, rounds, FfiConverterString.read(buf))
    }

    override fun allocationSize(value: MegolmPublicKey): ULong = FfiConverterString.allocationSize(value.publicKey) +
            1UL + (value.passphraseSalt?.let { FfiConverterString.allocationSize(it) } ?: 0UL) +
            1UL + (if (value.passphraseRounds != null) 4UL else 0UL) + FfiConverterString.allocationSize(value.backupAlgorithm)

    override fun write(value: MegolmPublicKey, buf: ByteBuffer) {
        FfiConverterString.write(value.publicKey, buf)
        buf.put(if (value.passphraseSalt == null) 0 else 1)
        value.passphraseSalt?.let { FfiConverterString.write(it, buf) }
        buf.put(if (value.passphraseRounds == null) 0 else 1)
        value.passphraseRounds?.let { buf.putInt(it) }
        FfiConverterString.write(value.backupAlgorithm, buf)
    }
}

/** Objects of the library cross as handles. */
abstract class FfiConverterHandle<T> : FfiConverter<T, Long> {
    override fun read(buf: ByteBuffer): T = lift(buf.getLong())
    override fun allocationSize(value: T): ULong = 8UL
    override fun write(value: T, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

object FfiConverterTypeBackupRecoveryKey : FfiConverterHandle<BackupRecoveryKey>() {
    override fun lift(value: Long) = BackupRecoveryKey(NoopHandle, value)
    override fun lower(value: BackupRecoveryKey): Long = value.uniffiCloneHandle()
}

/** A cleaner that runs a task once its object is unreachable, or at once on [Cleanable.clean]. */
interface Cleaner2 {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleaner2.Cleanable
}

class CleanableHandleImpl(private val cleanable: com.sun.jna.internal.Cleaner.Cleanable) : Cleaner2.Cleanable {
    override fun clean() = cleanable.clean()
}
