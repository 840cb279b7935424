/*
 * Encodes a tone with the app's OpusEncoder into an Ogg file, then parses the pages back. It
 * checks every CRC, the two Opus header pages, the page flags and the final granule position. It
 * then decodes the audio with the Concentus decoder to confirm the sound survived encoding. A
 * second test shows that encode fails before open.
 */
package audio.encoder

import io.github.jaredmdobson.concentus.OpusDecoder
import opus.OpusOutput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sin

class OpusEncoderTest {
    /**
     * The header type flags, granule position and body of one page; the body is taken as a single
     * packet.
     */
    private class Page(val headerType: Int, val granule: Long, val packet: ByteArray)

    // Reads the Ogg pages back, checking each page's CRC as a demuxer does.
    private fun readPages(bytes: ByteArray): List<Page> {
        val pages = ArrayList<Page>()
        var at = 0
        while (at < bytes.size) {
            // The 27-byte fixed header; the reads below use absolute indices into the whole array,
            // hence the at offsets.
            val header = ByteBuffer.wrap(bytes, at, 27).order(ByteOrder.LITTLE_ENDIAN)
            assertEquals("OggS", String(bytes, at, 4))
            // Byte 26 is the number of segments; the table after the header holds each segment's
            // length, and their sum is the body size.
            val segments = bytes[at + 26].toInt() and 0xff
            val size = (0 until segments).sumOf { bytes[at + 27 + it].toInt() and 0xff }
            val page = bytes.copyOfRange(at, at + 27 + segments + size)
            val crc = header.getInt(at + 22)
            // The CRC field is zeroed before checksumming, since the stored value was computed
            // with that field set to zero.
            page.fill(0, 22, 26)
            var expected = 0
            // CRC-32 with polynomial 0x04c11db7, most significant bit first and a start value of
            // zero, which is the checksum Ogg defines.
            page.forEach { b ->
                expected = expected xor ((b.toInt() and 0xff) shl 24)
                repeat(8) { expected = if (expected < 0) (expected shl 1) xor 0x04c11db7 else expected shl 1 }
            }
            assertEquals(expected, crc)
            // The header type is at offset 5 and the 64-bit granule position at offset 6.
            pages += Page(bytes[at + 5].toInt(), header.getLong(at + 6), page.copyOfRange(27 + segments, page.size))
            at += page.size
        }
        return pages
    }

    @Test
    fun encodingPcmWritesAnOggOpusFile() {
        val file = File.createTempFile("voice", ".ogg")
        val encoder = OpusEncoder.factory.create()
        assertEquals(0, encoder.open(file.path, OpusOutput.Rate16kHz))
        // 1.01 s of a 440 Hz tone, given in uneven chunks: 50 whole frames of 20 ms and a part one.
        val pcm = ShortArray(16160) { (8000 * sin(2 * Math.PI * 440 * it / 16000)).toInt().toShort() }
        pcm.asList().chunked(1000).forEach { chunk -> assertTrue(encoder.encode(chunk.toShortArray(), chunk.size) >= 0) }
        encoder.release()

        val pages = readPages(file.readBytes())
        assertEquals("OpusHead", String(pages[0].packet, 0, 8))
        // 0x02 marks the first page of the stream, and 0x04, checked below, marks the last.
        assertEquals(0x02, pages[0].headerType)
        val head = ByteBuffer.wrap(pages[0].packet).order(ByteOrder.LITTLE_ENDIAN)
        // Pre-skip is the 16-bit field at offset 10 of OpusHead, and the input sample rate is the
        // 32-bit field at offset 12.
        val preSkip = head.getShort(10).toInt()
        assertEquals(16000, head.getInt(12))
        assertEquals("OpusTags", String(pages[1].packet, 0, 8))
        val audio = pages.drop(2)
        // There are 51 pages after the two header pages, one per frame, with the half frame making
        // up the last.
        assertEquals(51, audio.size)
        assertEquals(0x04, audio.last().headerType)
        // Granule positions count 48 kHz samples, so 16160 input samples at 16 kHz become 48480,
        // plus the pre-skip.
        assertEquals(preSkip + 16160L * 3, audio.last().granule)

        val decoder = OpusDecoder(16000, 1)
        val out = ShortArray(320)
        var decoded = 0
        var energy = 0L
        audio.forEach { page ->
            decoded += decoder.decode(page.packet, 0, page.packet.size, out, 0, 320, false)
            out.forEach { energy += it * it }
        }
        // Each packet decodes to a full 320-sample frame, 51 × 320 = 16320 samples in all, which
        // is more than the 16160 given.
        assertEquals(51 * 320, decoded)
        // The mean square must exceed 1,000,000; a sine of amplitude 8000 has a mean square of
        // 32,000,000, so lossy coding passes while near-silent output fails.
        assertTrue(energy / decoded > 1_000_000)
    }

    @Test
    fun encodingBeforeOpenFails() {
        // Without open there is nothing to write to, and encode returns a negative value.
        assertTrue(OpusEncoder.factory.create().encode(ShortArray(320), 320) < 0)
    }
}
