/*
 * Converts composer values to and from the forms the native calls take. Each converter pairs read
 * and write over a big-endian ByteBuffer with allocationSize. The default lower sizes a fresh
 * RustBuffer, writes the value into it and records how many bytes were written; the default lift
 * reads one value back and frees the buffer. Nested values call their parts' read and write in one
 * fixed order, so both sides must agree on the layout. Integer converters override lift and lower
 * to pass values straight through.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Moves a Kotlin value across the boundary as FfiType. Values without a plain FFI form travel in
 * a RustBuffer: write puts them into it, read takes them out, in the same order.
 */
interface FfiConverter<KotlinType, FfiType> {
    /**
     * Casts to RustBuffer.ByValue, so this default fits only converters whose FfiType is that
     * type; integer converters override it.
     */
    @Suppress("UNCHECKED_CAST")
    fun lift(value: FfiType): KotlinType = liftFromRustBuffer(value as RustBuffer.ByValue)

    @Suppress("UNCHECKED_CAST")
    fun lower(value: KotlinType): FfiType = lowerIntoRustBuffer(value) as FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // allocationSize must cover everything write puts in, or the put overflows; len then comes
        // from the write position, so readers see only the bytes written.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val bbuf = rbuf.writableByteBuffer()
        write(value, bbuf)
        rbuf.len = bbuf.position().toLong()
        return rbuf
    }

    /** Reads the value and frees the buffer; bytes left over mean the two sides disagree. */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // Frees in finally, so the buffer is released even when read or the leftover check
            // throws.
            RustBuffer.free(rbuf)
        }
    }
}

/** Converts an object that the library holds, passed as its pointer. */
interface BufferConverter<T> : FfiConverter<T, Pointer> {
    fun liftPointer(value: Pointer): T = lift(value)
}

/** A string: as a whole buffer of UTF-8 when lifted or lowered, length-prefixed inside others. */
object RustBufferStringConverter : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteBuf = value.asByteBuffer() ?: return ""
            // A whole-buffer string has no length prefix: every byte up to len is UTF-8 text.
            return ByteArray(byteBuf.remaining()).also { byteBuf.get(it) }.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // Sized in UTF-8 bytes, not chars: "é" is one char but two bytes.
        val rbuf = RustBuffer.alloc(bytes.size.toULong())
        rbuf.writableByteBuffer().put(bytes)
        rbuf.len = bytes.size.toLong()
        return rbuf
    }

    override fun read(buf: ByteBuffer): String =
        ByteArray(buf.getInt()).also { buf.get(it) }.toString(Charsets.UTF_8)

    /**
     * A 4-byte length prefix plus the UTF-8 bytes, so "ab" needs 6.
     */
    override fun allocationSize(value: String): ULong = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/** The composer's text, as UTF-16 code units, so that positions in it index the same units. */
object TextFieldConverter : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Reads a 4-byte count of UTF-16 units, then 2 bytes per unit, so TextState positions index
     * the same units as a Kotlin String.
     */
    override fun read(buf: ByteBuffer): String = String(CharArray(buf.getInt()) { buf.getShort().toInt().toChar() })

    override fun allocationSize(value: String): ULong = 4UL + 2UL * value.length.toULong()

    override fun write(value: String, buf: ByteBuffer) {
        buf.putInt(value.length)
        value.forEach { buf.putShort(it.code.toShort()) }
    }
}

object FfiConverterUInt : FfiConverter<UInt, Int> {
    /**
     * Reinterprets the 32 bits without a range check: Int -1 lifts to 4294967295 and lowers back
     * to -1.
     */
    override fun lift(value: Int): UInt = value.toUInt()

    override fun lower(value: UInt): Int = value.toInt()

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())

    override fun allocationSize(value: UInt): ULong = 4UL

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(lower(value))
    }
}

/** A position in the composer's text, in UTF-16 code units. */
object PositionConverter : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value

    override fun lower(value: Int): Int = value

    override fun read(buf: ByteBuffer): Int = buf.getInt()

    override fun allocationSize(value: Int): ULong = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

object ReplacementUpdateConverter : FfiConverter<ReplacementUpdate, RustBuffer.ByValue> {
    /**
     * Reads the update first and then the text state, the same order write uses.
     */
    override fun read(buf: ByteBuffer) = ReplacementUpdate(ComposerUpdateConverter.read(buf), TextStateConverter.read(buf))

    override fun allocationSize(value: ReplacementUpdate): ULong =
        ComposerUpdateConverter.allocationSize(value.update) + TextStateConverter.allocationSize(value.state)

    override fun write(value: ReplacementUpdate, buf: ByteBuffer) {
        ComposerUpdateConverter.write(value.update, buf)
        TextStateConverter.write(value.state, buf)
    }
}

object LinkActionConverter : FfiConverter<LinkAction, RustBuffer.ByValue> {
    /**
     * Tags 1 to 4 follow declaration order; only Edit carries a length-prefixed URL after its tag,
     * and any other tag throws.
     */
    override fun read(buf: ByteBuffer): LinkAction = when (buf.getInt()) {
        1 -> LinkAction.CreateWithText
        2 -> LinkAction.Create
        3 -> LinkAction.Edit(RustBufferStringConverter.read(buf))
        4 -> LinkAction.Disabled
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * An Edit to "a.b" needs 4 + 4 + 3 = 11 bytes; every other action needs only the 4-byte tag.
     */
    override fun allocationSize(value: LinkAction): ULong =
        4UL + if (value is LinkAction.Edit) RustBufferStringConverter.allocationSize(value.url) else 0UL

    override fun write(value: LinkAction, buf: ByteBuffer) {
        when (value) {
            is LinkAction.CreateWithText -> buf.putInt(1)
            is LinkAction.Create -> buf.putInt(2)
            is LinkAction.Edit -> {
                buf.putInt(3)
                RustBufferStringConverter.write(value.url, buf)
            }
            is LinkAction.Disabled -> buf.putInt(4)
        }
    }
}
