// Stand-in for the native Ogg/Opus encoder (io.element.android.opusencoder, libopus and libogg
// through JNI; its Android native libraries have no build for this JVM). It encodes mono 16-bit
// PCM to Opus with Concentus, the pure-Java Opus codec, and writes an Ogg Opus file: an OpusHead
// page, an OpusTags page, then one audio packet of 20 ms a page, the last page marked end of stream.
// open, encode and release return 0 or more on success and a negative number on failure.
package io.element.android.opusencoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import audio.encoder.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusException;
import opus.OpusOutput;

public class OggOpusEncoderImpl implements OpusEncoder {
    public static final int ERROR_NOT_OPEN = -1;
    public static final int ERROR_IO = -2;
    public static final int ERROR_ENCODER = -3;

    private static final int MAX_PACKET = 1275;
    private static final int SERIAL = 0x4f707573;

    private io.github.jaredmdobson.concentus.OpusEncoder encoder;
    private OutputStream out;
    private int sampleRate;
    private int frameSize;
    private int preSkip;
    private short[] frame;
    private int frameFill;
    private long samplesIn;
    private long samplesEncoded;
    private byte[] pendingPacket;
    private int pageSequence;
    private final byte[] packet = new byte[MAX_PACKET];

    @Override
    public int open(String outputPath, OpusOutput output) {
        try {
            sampleRate = output.value;
            encoder = new io.github.jaredmdobson.concentus.OpusEncoder(sampleRate, 1, OpusApplication.OPUS_APPLICATION_VOIP);
            frameSize = sampleRate / 50;
            frame = new short[frameSize];
            frameFill = 0;
            samplesIn = 0;
            samplesEncoded = 0;
            pendingPacket = null;
            pageSequence = 0;
            preSkip = encoder.getLookahead() * (48000 / sampleRate);
            out = new FileOutputStream(outputPath);
            writePage(opusHead(), 0, 0x02);
            writePage(opusTags(), 0, 0);
            return 0;
        } catch (OpusException e) {
            return ERROR_ENCODER;
        } catch (IOException e) {
            release();
            return ERROR_IO;
        }
    }

    /** Encodes the first sampleCount samples; returns the bytes written to the file by this call. */
    @Override
    public int encode(short[] samples, int sampleCount) {
        if (out == null) {
            return ERROR_NOT_OPEN;
        }
        try {
            int written = 0;
            for (int i = 0; i < sampleCount; i++) {
                frame[frameFill++] = samples[i];
                samplesIn++;
                if (frameFill == frameSize) {
                    written += encodeFrame(false);
                }
            }
            return written;
        } catch (OpusException e) {
            return ERROR_ENCODER;
        } catch (IOException e) {
            return ERROR_IO;
        }
    }

    /** The most bytes that encoding sampleCount more samples can add to the file. */
    @Override
    public int getEncodedSize(int sampleCount) {
        int frames = (sampleCount + frameSize - 1) / frameSize;
        return frames * (MAX_PACKET + 27 + MAX_PACKET / 255 + 1);
    }

    /** Encodes what is left, padded with silence, ends the stream and closes the file. */
    @Override
    public void release() {
        if (out == null) {
            return;
        }
        try {
            if (frameFill > 0) {
                java.util.Arrays.fill(frame, frameFill, frameSize, (short) 0);
                frameFill = frameSize;
                encodeFrame(true);
            } else if (pendingPacket != null) {
                writePage(pendingPacket, granule(samplesIn), 0x04);
            }
        } catch (IOException | OpusException ignored) {
            // The file is closed below whatever happened; what was written stays.
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a file that does not close.
            }
            out = null;
            pendingPacket = null;
        }
    }

    // A packet is held back until the next one comes, so that the last page can be marked.
    private int encodeFrame(boolean last) throws OpusException, IOException {
        int length = encoder.encode(frame, 0, frameSize, packet, 0, MAX_PACKET);
        frameFill = 0;
        samplesEncoded += frameSize;
        int written = 0;
        if (pendingPacket != null) {
            written = writePage(pendingPacket, granule(samplesEncoded - frameSize), 0);
        }
        pendingPacket = java.util.Arrays.copyOf(packet, length);
        if (last) {
            written += writePage(pendingPacket, granule(samplesIn), 0x04);
            pendingPacket = null;
        }
        return written;
    }

    // Ogg Opus counts granules in 48 kHz samples, pre-skip included.
    private long granule(long samples) {
        return preSkip + samples * (48000 / sampleRate);
    }

    private byte[] opusHead() {
        ByteBuffer head = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
        head.put("OpusHead".getBytes(StandardCharsets.US_ASCII)).put((byte) 1).put((byte) 1)
                .putShort((short) preSkip).putInt(sampleRate).putShort((short) 0).put((byte) 0);
        return head.array();
    }

    private static byte[] opusTags() {
        byte[] vendor = "concentus".getBytes(StandardCharsets.UTF_8);
        ByteBuffer tags = ByteBuffer.allocate(8 + 4 + vendor.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        tags.put("OpusTags".getBytes(StandardCharsets.US_ASCII)).putInt(vendor.length).put(vendor).putInt(0);
        return tags.array();
    }

    private int writePage(byte[] data, long granule, int headerType) throws IOException {
        int segments = data.length / 255 + 1;
        ByteBuffer page = ByteBuffer.allocate(27 + segments + data.length).order(ByteOrder.LITTLE_ENDIAN);
        page.put("OggS".getBytes(StandardCharsets.US_ASCII)).put((byte) 0).put((byte) headerType)
                .putLong(granule).putInt(SERIAL).putInt(pageSequence++).putInt(0).put((byte) segments);
        for (int i = 0; i < segments - 1; i++) {
            page.put((byte) 255);
        }
        page.put((byte) (data.length % 255)).put(data);
        byte[] bytes = page.array();
        ByteBuffer.wrap(bytes, 22, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(crc(bytes));
        out.write(bytes);
        return bytes.length;
    }

    // The Ogg page checksum: CRC-32 with polynomial 0x04c11db7, not reflected, starting at 0.
    private static int crc(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xff) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04c11db7 : crc << 1;
            }
        }
        return crc;
    }
}
