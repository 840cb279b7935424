/*
 * Defines an Opus encoder with open, encode, size query and release methods. It also holds a
 * shared factory whose create() returns a new OggOpusEncoderImpl on each call.
 */
package audio.encoder;

import io.element.android.opusencoder.OggOpusEncoderImpl;

import opus.OpusOutput;

public interface OpusEncoder {
    final OpusEncoderFactory factory = OpusEncoderFactory.INSTANCE;

    int encode(short[] samples, int sampleCount);

    int getEncodedSize(int sampleCount);

    int open(String outputPath, OpusOutput output);

    void release();

    public final class OpusEncoderFactory {
        public static final OpusEncoderFactory INSTANCE = new OpusEncoderFactory();

        public final OpusEncoder create() {
            return new OggOpusEncoderImpl();
        }
    }
}
