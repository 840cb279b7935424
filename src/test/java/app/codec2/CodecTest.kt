package app.codec2

import app.codec.createShortTimestampId
import app.codec.createTimestampId
import app.codec.fromHexString
import app.codec.randomBytes
import app.codec.toHexString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the timestamp ids draw from Kotlin's Random.Default, which looks for Android's
// Build.VERSION reflectively; on the bare JVM that class fails to initialise and stays unusable for
// every later Robolectric test of the run.
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun randomBytesAndTimestampIds() {
        assertEquals(32, randomBytes(32).size)
        assertFalse(randomBytes(32).contentEquals(randomBytes(32)))
        val before = System.currentTimeMillis()
        val id = createTimestampId()
        val shortId = createShortTimestampId()
        val after = System.currentTimeMillis()
        // Milliseconds times 10^6 with six random digits below (the double keeps the millis exact enough).
        assertTrue(id in before * 1_000_000..(after + 1) * 1_000_000)
        // Milliseconds followed by three random digits.
        assertTrue(shortId / 1000 in before..after)
    }
}
