/*
 * Converts SignatureException to and from a buffer. Reading takes a 4-byte tag from 1 to 5, which
 * picks the variant, and then one string for its message.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object SignatureExceptionConverter : FfiConverterRustBuffer<SignatureException> {
    /**
     * Any tag outside 1 to 5 throws RuntimeException.
     */
    override fun read(buf: ByteBuffer) = when (buf.int) {
        1 -> SignatureException.Signature(
            FfiConverterString.read(buf),
        )
        2 -> SignatureException.Identifier(
            FfiConverterString.read(buf),
        )
        3 -> SignatureException.CryptoStore(
            FfiConverterString.read(buf),
        )
        4 -> SignatureException.UnknownDevice(
            FfiConverterString.read(buf),
        )
        5 -> SignatureException.UnknownUserIdentity(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Write emits only the Int tag and never the message, so the size is always 4 bytes.
     */
    override fun computeSize(value: SignatureException): ULong = 4UL
    override fun write(value: SignatureException, buf: ByteBuffer) {
        // Covers all five variants with the same tags that read expects, so UnknownDevice writes
        // 4.
        when (value) {
            is SignatureException.Signature -> return run {
                buf.putInt(1)
                Unit
            }
            is SignatureException.Identifier -> return run {
                buf.putInt(2)
                Unit
            }
            is SignatureException.CryptoStore -> return run {
                buf.putInt(3)
                Unit
            }
            is SignatureException.UnknownDevice -> return run {
                buf.putInt(4)
                Unit
            }
            is SignatureException.UnknownUserIdentity -> return run {
                buf.putInt(5)
                Unit
            }
        }
    }
}
