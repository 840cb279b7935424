/*
 * Chooses the output audio format for a transcode from a set of options and the input track
 * formats. Builder holds the requested values, with sentinels meaning "not set". It copies them
 * into an AudioOptions object that the strategy keeps. apply then fills each unset value from the
 * inputs: the largest channel count, the smallest sample rate, and a bitrate copied or estimated.
 * It writes the result into the output MediaFormat.
 */
package app.transcode;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.internal.utils.BitRates;

import java.util.List;

public class AudioTrackStrategy implements TrackStrategy {
    /**
     * Read on every apply call; changing its fields changes later output formats.
     */
    public AudioOptions options;

    public static class Builder {
        /**
         * -1 means derive from inputs: the channel count becomes the largest input count, and the
         * sample rate the smallest input rate.
         */
        public int channelCount = -1;
        public int sampleRate = -1;
        /**
         * Long.MIN_VALUE means no bitrate was requested, so apply copies or estimates one.
         */
        public long bitrate = Long.MIN_VALUE;
        /**
         * This default equals MediaFormat.MIMETYPE_AUDIO_AAC, so apply also sets the AAC LC
         * profile unless the type is changed.
         */
        public String mimeType = "audio/mp4a-latm";

        /**
         * Copies the four builder values into a fresh AudioOptions, so later builder edits do not
         * reach options already built.
         */
        public AudioTrackStrategy.AudioOptions buildOptions() {
            AudioTrackStrategy.AudioOptions options = new AudioTrackStrategy.AudioOptions();
            AudioTrackStrategy.AudioOptions.setChannelCount(options, channelCount);
            AudioTrackStrategy.AudioOptions.setSampleRate(options, sampleRate);
            AudioTrackStrategy.AudioOptions.setMimeType(options, mimeType);
            AudioTrackStrategy.AudioOptions.setBitrate(options, bitrate);
            return options;
        }

        public AudioTrackStrategy build() {
            AudioTrackStrategy.AudioOptions options = buildOptions();
            return new AudioTrackStrategy(options);
        }

    }

    /**
     * Plain holder for the four output settings; the static accessors take the instance as their
     * first argument.
     */
    public static class AudioOptions {
        public int channelCount;
        public int sampleRate;
        public long bitrate;
        public String mimeType;

        public static long getBitrate(AudioOptions options) {
            return options.bitrate;
        }

        public static void setBitrate(AudioOptions options, long bitrate) {
            options.bitrate = bitrate;
        }

        public static int getChannelCount(AudioOptions options) {
            return options.channelCount;
        }

        public static void setChannelCount(AudioOptions options, int channelCount) {
            options.channelCount = channelCount;
        }

        public static String getMimeType(AudioOptions options) {
            return options.mimeType;
        }

        public static void setMimeType(AudioOptions options, String mimeType) {
            options.mimeType = mimeType;
        }

        public static int getSampleRate(AudioOptions options) {
            return options.sampleRate;
        }

        public static void setSampleRate(AudioOptions options, int sampleRate) {
            options.sampleRate = sampleRate;
        }
    }

    /**
     * Starts with all sentinels set, so build() on an untouched builder yields a strategy that
     * derives everything from the inputs.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Create a new strategy with given options.
     *
     * @param options options for transcoding
     */
    public AudioTrackStrategy(AudioOptions options) {
        this.options = options;
    }

    @Override
    public TrackStatus apply(List inputs, MediaFormat outputFormat) {
        // Example: inputs of 1 channel at 48000 Hz and 2 channels at 44100 Hz with unset options
        // give 2 channels at 44100 Hz. With an empty list these become 0 and Integer.MAX_VALUE.
        final int channels = (AudioOptions.getChannelCount(options) == -1) ? maxChannelCount(inputs) : AudioOptions.getChannelCount(options);
        final int sampleRate = (AudioOptions.getSampleRate(options) == -1) ? minSampleRate(inputs) : AudioOptions.getSampleRate(options);
        final long bitRate;
        // The input bitrate is reused only when there is exactly one input and nothing was
        // requested. In that case the output keeps the source's rate where the format states one.
        if (inputs.size() == 1 && AudioOptions.getChannelCount(options) == -1 && AudioOptions.getSampleRate(options) == -1
                && AudioOptions.getBitrate(options) == Long.MIN_VALUE) {
            MediaFormat inputFormat = (MediaFormat) inputs.get(0);
            if (inputFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
                bitRate = inputFormat.getInteger(MediaFormat.KEY_BIT_RATE);
            } else {
                // Inside this branch the bitrate option is always unset, so a single input lacking
                // KEY_BIT_RATE falls back to BitRates' estimate from channels and sample rate.
                bitRate = AudioOptions.getBitrate(options) == Long.MIN_VALUE ? BitRates.estimateAudioBitRate(channels, sampleRate) : AudioOptions.getBitrate(options);
            }
        } else {
            // More than one input, or any explicit option, means an explicit bitrate wins;
            // otherwise the bitrate is estimated.
            bitRate = AudioOptions.getBitrate(options) == Long.MIN_VALUE ? BitRates.estimateAudioBitRate(channels, sampleRate) : AudioOptions.getBitrate(options);
        }

        outputFormat.setString(MediaFormat.KEY_MIME, AudioOptions.getMimeType(options));
        outputFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
        outputFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channels);
        // The long bitrate is narrowed to int, because the format key stores an integer.
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, (int) bitRate);
        // The case-insensitive comparison means "AUDIO/MP4A-LATM" also gets the AAC profile key.
        if (MediaFormat.MIMETYPE_AUDIO_AAC.equalsIgnoreCase(AudioOptions.getMimeType(options))) {
            outputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        }
        // Every call reports COMPRESSING, whatever formats were chosen.
        return TrackStatus.COMPRESSING;
    }

    /**
     * Starts from 0, so the result is 0 for an empty list. Each element is cast to MediaFormat and
     * must carry KEY_CHANNEL_COUNT.
     */
    public final int maxChannelCount(List inputs) {
        int channels = 0;
        for (Object media : inputs) {
            channels = Math.max(channels, ((MediaFormat) media).getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        }
        return channels;
    }

    /**
     * Starts from Integer.MAX_VALUE, which is returned unchanged for an empty list. Each input
     * must carry KEY_SAMPLE_RATE.
     */
    public final int minSampleRate(List inputs) {
        int rate = Integer.MAX_VALUE;
        for (Object media : inputs) {
            rate = Math.min(rate, ((MediaFormat) media).getInteger(MediaFormat.KEY_SAMPLE_RATE));
        }
        return rate;
    }

}
