package opus;

/**
 * The sample rate of the PCM that an OpusEncoder is given; Opus takes these rates only.
 */
public enum OpusOutput {
    Rate8kHz(8000),
    Rate12kHz(12000),
    Rate16kHz(16000),
    Rate24kHz(24000),
    Rate48kHz(48000);

    public final int value;

    OpusOutput(int value) {
        this.value = value;
    }
}
