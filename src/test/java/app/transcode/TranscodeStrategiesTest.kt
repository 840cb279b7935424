/*
 * Checks how the audio and video track strategies turn input MediaFormats into an output format,
 * and which pairs of track statuses TranscodingTrackMatcher treats as matching. Audio output takes
 * its channel count and sample rate from the inputs unless the builder sets them. Its bitrate is
 * estimated, except that a single input keeps its own bitrate and a builder value overrides both.
 * The default video strategy turns a 1080 x 1920 60 fps input into 720 x 1280 at 30 fps and 2
 * Mbps.
 */
package app.transcode

import android.media.MediaFormat
import app.transcode2.TranscodingTrackMatcher
import com.otaliastudios.transcoder.common.TrackStatus
import com.otaliastudios.transcoder.internal.utils.BitRates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranscodeStrategiesTest {
    /**
     * Builds an AAC input format, setting a bitrate only when one is given so that its absence can
     * be tested.
     */
    private fun audio(channels: Int, rate: Int, bitRate: Int? = null) =
        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, rate, channels).apply {
            bitRate?.let { setInteger(MediaFormat.KEY_BIT_RATE, it) }
        }

    @Test
    fun audioOutputIsDerivedFromInputs() {
        val strategy = AudioTrackStrategy.newBuilder().build()
        val out = MediaFormat()
        // Inputs of 1 channel at 48 kHz and 2 channels at 44.1 kHz produce an output of 2 channels
        // at 44.1 kHz.
        assertEquals(TrackStatus.COMPRESSING, strategy.apply(listOf(audio(1, 48000), audio(2, 44100)), out))
        assertEquals(2, out.getInteger(MediaFormat.KEY_CHANNEL_COUNT))
        assertEquals(44100, out.getInteger(MediaFormat.KEY_SAMPLE_RATE))
        // audio/mp4a-latm is the AAC MIME type, and an AAC profile is set with it.
        assertEquals("audio/mp4a-latm", out.getString(MediaFormat.KEY_MIME))
        assertTrue(out.containsKey(MediaFormat.KEY_AAC_PROFILE))
        // With two inputs the bitrate is estimated from the output's 2 channels and 44100 Hz
        // rather than copied from an input.
        assertEquals(BitRates.estimateAudioBitRate(2, 44100).toInt(), out.getInteger(MediaFormat.KEY_BIT_RATE))

        // A single untouched input keeps its own bitrate.
        val single = MediaFormat()
        strategy.apply(listOf(audio(2, 44100, 96000)), single)
        assertEquals(96000, single.getInteger(MediaFormat.KEY_BIT_RATE))
    }

    @Test
    fun audioOptionsOverrideInputs() {
        // Channel count, sample rate and bitrate set on the builder replace the values the input
        // would give.
        val builder = AudioTrackStrategy.newBuilder().apply { channelCount = 1; sampleRate = 22050; bitrate = 64000L }
        val out = MediaFormat()
        builder.build().apply(listOf(audio(2, 44100, 96000)), out)
        assertEquals(1, out.getInteger(MediaFormat.KEY_CHANNEL_COUNT))
        assertEquals(22050, out.getInteger(MediaFormat.KEY_SAMPLE_RATE))
        assertEquals(64000, out.getInteger(MediaFormat.KEY_BIT_RATE))

        // A bitrate asked alone overrides a single input's own bitrate too.
        val alone = MediaFormat()
        AudioTrackStrategy.newBuilder().apply { bitrate = 64000L }.build().apply(listOf(audio(2, 44100, 96000)), alone)
        assertEquals(64000, alone.getInteger(MediaFormat.KEY_BIT_RATE))
    }

    @Test
    fun defaultVideoStrategyTargets720pAt2Mbps() {
        // Width 1080 and height 1920 is a portrait frame; scaled by two thirds it gives 720 x
        // 1280, keeping the orientation.
        val input = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1080, 1920).apply {
            setInteger(MediaFormat.KEY_FRAME_RATE, 60)
        }
        val out = MediaFormat()
        assertEquals(TrackStatus.COMPRESSING, DefaultTranscodeConfig.defaultStrategy().createOutputFormat(listOf(input), out))
        assertEquals(720, out.getInteger(MediaFormat.KEY_WIDTH))
        assertEquals(1280, out.getInteger(MediaFormat.KEY_HEIGHT))
        assertEquals(2000000, out.getInteger(MediaFormat.KEY_BIT_RATE))
        // 60 fps in becomes 30 out, and the key frame interval is 3 seconds.
        assertEquals(30, out.getInteger(MediaFormat.KEY_FRAME_RATE))
        assertEquals(3f, out.getNumber(MediaFormat.KEY_I_FRAME_INTERVAL)!!.toFloat())
    }

    @Test
    fun tracksMatchWhenEitherIsTranscodedOrRemoved() {
        // REMOVING matches ABSENT in either order, and PASS_THROUGH matches COMPRESSING but not
        // ABSENT.
        val matcher = TranscodingTrackMatcher()
        assertTrue(matcher.matches(TrackStatus.PASS_THROUGH, TrackStatus.COMPRESSING))
        assertTrue(matcher.matches(TrackStatus.REMOVING, TrackStatus.ABSENT))
        assertTrue(matcher.matches(TrackStatus.ABSENT, TrackStatus.REMOVING))
        assertFalse(matcher.matches(TrackStatus.PASS_THROUGH, TrackStatus.ABSENT))
    }
}
