package app.codec2

import app.codec.fromHexString
import app.codec.toHexString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CodecTest {
    @Test
    fun base58RoundTripKeepsLeadingZeros() {
        val bytes = byteArrayOf(0, 0, 0x3a, -1, 7)
        val encoded = Base58Codec.encode(bytes)
        assertEquals("11", encoded.take(2))
        assertArrayEquals(bytes, Base58Codec.decode(encoded))
        assertEquals("StV1DL6CwTryKyV", Base58Codec.encode("hello world".toByteArray()))
    }

    @Test
    fun base58RejectsCharactersOutsideTheAlphabet() {
        assertThrows(IllegalStateException::class.java) { Base58Codec.decode("0OIl") }
        assertThrows(IllegalStateException::class.java) { Base58Codec.decode("1\u00e9") }
    }

    @Test
    fun hexRoundTrip() {
        val bytes = byteArrayOf(-1, 0, 0x0a, 0x7f)
        assertEquals("ff000a7f", bytes.toHexString())
        assertEquals("ff000a7f", HexCodec.toHex(bytes))
        assertArrayEquals(bytes, "ff000a7f".fromHexString())
        assertArrayEquals(bytes, HexCodec.fromHex("FF000A7F"))
        assertThrows(IllegalStateException::class.java) { HexCodec.fromHex("abc") }
    }
}
